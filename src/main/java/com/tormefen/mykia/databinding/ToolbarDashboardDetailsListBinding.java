/*
 * Binds a LinearLayout toolbar block of eight required children: three texts, one image and four
 * layouts. bind finds them in field order through find, where the first absent id throws with its
 * resource name, and only then casts the root and builds the instance. The constructor itself just
 * stores what it is given.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tormefen.mykia.R;

/** Holds the views of an included header block; bound from its container view. */
public final class ToolbarDashboardDetailsListBinding {
    public final LinearLayout rootView;
    /**
     * cartBadge is typed TextView, so bind fails with ClassCastException if the view under
     * cart_badge is not a TextView.
     */
    public final TextView cartBadge;
    public final ImageView ivActionSupport;
    public final LinearLayout lytScanner;
    public final LinearLayout lytToolbarSubtitle;
    public final LinearLayout toolbarKiaLogo;
    public final LinearLayout toolbarProfileBack;
    public final TextView txtDealerName;
    public final TextView txtToolbarHeader;

    public ToolbarDashboardDetailsListBinding(LinearLayout rootView, TextView cartBadge, ImageView ivActionSupport, LinearLayout lytScanner, LinearLayout lytToolbarSubtitle, LinearLayout toolbarKiaLogo, LinearLayout toolbarProfileBack, TextView txtDealerName, TextView txtToolbarHeader) {
        this.rootView = rootView;
        this.cartBadge = cartBadge;
        this.ivActionSupport = ivActionSupport;
        this.lytScanner = lytScanner;
        this.lytToolbarSubtitle = lytToolbarSubtitle;
        this.toolbarKiaLogo = toolbarKiaLogo;
        this.toolbarProfileBack = toolbarProfileBack;
        this.txtDealerName = txtDealerName;
        this.txtToolbarHeader = txtToolbarHeader;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static ToolbarDashboardDetailsListBinding bind(View rootView) {
        // Worked order: with lyt_scanner absent, cart_badge and iv_action_support resolve, then
        // find throws naming lyt_scanner and the five later ids are never searched.
        TextView cartBadge = find(rootView, R.id.cart_badge);
        ImageView ivActionSupport = find(rootView, R.id.iv_action_support);
        LinearLayout lytScanner = find(rootView, R.id.lyt_scanner);
        LinearLayout lytToolbarSubtitle = find(rootView, R.id.lyt_toolbar_subtitle);
        LinearLayout toolbarKiaLogo = find(rootView, R.id.toolbar_kia_logo);
        LinearLayout toolbarProfileBack = find(rootView, R.id.toolbar_profile_back);
        TextView txtDealerName = find(rootView, R.id.txt_dealer_name);
        TextView txtToolbarHeader = find(rootView, R.id.txt_toolbar_header);
        return new ToolbarDashboardDetailsListBinding((LinearLayout) rootView, cartBadge, ivActionSupport, lytScanner, lytToolbarSubtitle, toolbarKiaLogo, toolbarProfileBack, txtDealerName, txtToolbarHeader);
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
