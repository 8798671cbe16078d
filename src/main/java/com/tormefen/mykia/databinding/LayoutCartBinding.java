package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tormefen.mykia.R;

/** Holds the views of an included cart block; bound from its container view. */
public final class LayoutCartBinding {
    public final LinearLayout rootView;
    public final TextView tvCartCount;

    public LayoutCartBinding(LinearLayout rootView, TextView tvCartCount) {
        this.rootView = rootView;
        this.tvCartCount = tvCartCount;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static LayoutCartBinding bind(View rootView) {
        TextView tvCartCount = rootView.findViewById(R.id.tv_cart_count);
        if (tvCartCount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_cart_count));
        }
        return new LayoutCartBinding((LinearLayout) rootView, tvCartCount);
    }
}
