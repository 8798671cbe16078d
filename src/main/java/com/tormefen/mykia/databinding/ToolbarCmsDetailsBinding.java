/*
 * Binds a LinearLayout toolbar holding a back image and a title text, both required and found by
 * id in that order before the root is cast.
 */
package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tormefen.mykia.R;

/** Views of toolbar_cms_details, the station details screen's included toolbar. */
public final class ToolbarCmsDetailsBinding {
    public final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView toolbarTitle;

    /**
     * No checks: arguments are stored as given.
     */
    public ToolbarCmsDetailsBinding(LinearLayout rootView, ImageView backButton, TextView toolbarTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.toolbarTitle = toolbarTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static ToolbarCmsDetailsBinding bind(View rootView) {
        ImageView backButton = find(rootView, R.id.back_button);
        TextView toolbarTitle = find(rootView, R.id.toolbar_title);
        // If back_button is absent, the exception names it and toolbar_title is never searched; a
        // root of another class fails at this cast after both finds.
        return new ToolbarCmsDetailsBinding((LinearLayout) rootView, backButton, toolbarTitle);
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
