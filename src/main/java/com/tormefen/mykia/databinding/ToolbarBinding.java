package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tormefen.mykia.R;

/** Holds the views of an included header block; bound from its container view. */
public final class ToolbarBinding {
    public final LinearLayout rootView;
    public final LinearLayout toolbarBack;
    public final TextView toolbarTitle;

    public ToolbarBinding(LinearLayout rootView, LinearLayout toolbarBack, TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static ToolbarBinding bind(View rootView) {
        LinearLayout toolbarBack = find(rootView, R.id.toolbar_back);
        TextView toolbarTitle = find(rootView, R.id.toolbar_title);
        return new ToolbarBinding((LinearLayout) rootView, toolbarBack, toolbarTitle);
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
