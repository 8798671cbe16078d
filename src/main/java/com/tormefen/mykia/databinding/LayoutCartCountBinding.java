package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tormefen.mykia.R;

/** Holds the views of an included cart-count block; bound from its container view. */
public final class LayoutCartCountBinding {
    public final LinearLayout rootView;
    public final TextView cartCountText;

    public LayoutCartCountBinding(LinearLayout rootView, TextView cartCountText) {
        this.rootView = rootView;
        this.cartCountText = cartCountText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static LayoutCartCountBinding bind(View rootView) {
        TextView cartCountText = find(rootView, R.id.cart_count_text);
        return new LayoutCartCountBinding((LinearLayout) rootView, cartCountText);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
