/*
 * Wraps an inflated review-order header: bind finds the back row, the subtitle and the title under
 * the given root and stores them with the root, cast to LinearLayout.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tormefen.mykia.R;

/** Holds the views of an included header block; bound from its container view. */
public final class ToolbarLayoutReviewOrderBinding {
    public final LinearLayout rootView;
    public final LinearLayout toolbarBack;
    public final TextView toolbarSubtitle;
    public final TextView toolbarTitle;

    public ToolbarLayoutReviewOrderBinding(LinearLayout rootView, LinearLayout toolbarBack, TextView toolbarSubtitle, TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarBack = toolbarBack;
        this.toolbarSubtitle = toolbarSubtitle;
        this.toolbarTitle = toolbarTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static ToolbarLayoutReviewOrderBinding bind(View rootView) {
        // The first absent id throws from find, so when several views are absent, toolbar_back is
        // the one reported.
        LinearLayout toolbarBack = find(rootView, R.id.toolbar_back);
        TextView toolbarSubtitle = find(rootView, R.id.toolbar_subtitle);
        TextView toolbarTitle = find(rootView, R.id.toolbar_title);
        // The LinearLayout cast comes after the three lookups, so a wrong root type only shows up
        // once every view was found.
        return new ToolbarLayoutReviewOrderBinding((LinearLayout) rootView, toolbarBack, toolbarSubtitle, toolbarTitle);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // A view of another class is not caught here but fails at the typed assignment in bind.
        return (T) view;
    }
}
