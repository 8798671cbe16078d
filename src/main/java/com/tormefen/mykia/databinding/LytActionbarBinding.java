/*
 * Wraps an already inflated action bar LinearLayout and exposes fourteen of its views: frames,
 * nested layouts, text labels, a badge and two icons. bind resolves each id through the shared
 * find helper in declaration order. Only after that does it cast the root and call the
 * constructor, which stores each reference without checks. A layout that lacks any one of the ids
 * cannot produce a binding.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tormefen.mykia.R;

/** Holds the views of an included header block; bound from its container view. */
public final class LytActionbarBinding {
    /**
     * Public and also returned by getRoot, so callers can read it either way.
     */
    public final LinearLayout rootView;
    /**
     * Uses the same cart_badge id as the header binding; each binding resolves it only within the
     * root it is given.
     */
    public final TextView cartBadge;
    public final FrameLayout frameHome;
    public final FrameLayout frameLayout;
    public final ImageView ivActionSupport;
    public final LinearLayout lytMyconvItem;
    public final LinearLayout lytToolbarSubtitle;
    public final LinearLayout toolbarKiaLogo;
    public final LinearLayout toolbarLayout;
    public final LinearLayout toolbarProfileBack;
    public final TextView txtDealerName;
    public final TextView txtToolbarHeader;
    public final TextView txtToolbarModuleTitle;
    public final TextView txtToolbarProfileSubtitle;
    public final ImageView ivNotificationNu;

    /**
     * Arguments must follow the order used in bind's call; several views share a type, so swapping
     * two of the same type still compiles but binds the wrong views.
     */
    public LytActionbarBinding(LinearLayout rootView, TextView cartBadge, FrameLayout frameHome, FrameLayout frameLayout, ImageView ivActionSupport, LinearLayout lytMyconvItem, LinearLayout lytToolbarSubtitle, LinearLayout toolbarKiaLogo, LinearLayout toolbarLayout, LinearLayout toolbarProfileBack, TextView txtDealerName, TextView txtToolbarHeader, TextView txtToolbarModuleTitle, TextView txtToolbarProfileSubtitle, ImageView ivNotificationNu) {
        this.rootView = rootView;
        this.cartBadge = cartBadge;
        this.frameHome = frameHome;
        this.frameLayout = frameLayout;
        this.ivActionSupport = ivActionSupport;
        this.lytMyconvItem = lytMyconvItem;
        this.lytToolbarSubtitle = lytToolbarSubtitle;
        this.toolbarKiaLogo = toolbarKiaLogo;
        this.toolbarLayout = toolbarLayout;
        this.toolbarProfileBack = toolbarProfileBack;
        this.txtDealerName = txtDealerName;
        this.txtToolbarHeader = txtToolbarHeader;
        this.txtToolbarModuleTitle = txtToolbarModuleTitle;
        this.txtToolbarProfileSubtitle = txtToolbarProfileSubtitle;
        this.ivNotificationNu = ivNotificationNu;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static LytActionbarBinding bind(View rootView) {
        // Checks run top to bottom; with cart_badge present but frame_home absent, the exception
        // names frame_home and no later id is looked up.
        TextView cartBadge = find(rootView, R.id.cart_badge);
        FrameLayout frameHome = find(rootView, R.id.frame_home);
        FrameLayout frameLayout = find(rootView, R.id.frame_layout);
        ImageView ivActionSupport = find(rootView, R.id.iv_action_support);
        LinearLayout lytMyconvItem = find(rootView, R.id.lyt_myconv_item);
        LinearLayout lytToolbarSubtitle = find(rootView, R.id.lyt_toolbar_subtitle);
        LinearLayout toolbarKiaLogo = find(rootView, R.id.toolbar_kia_logo);
        LinearLayout toolbarLayout = find(rootView, R.id.toolbar_layout);
        LinearLayout toolbarProfileBack = find(rootView, R.id.toolbar_profile_back);
        TextView txtDealerName = find(rootView, R.id.txt_dealer_name);
        TextView txtToolbarHeader = find(rootView, R.id.txt_toolbar_header);
        TextView txtToolbarModuleTitle = find(rootView, R.id.txt_toolbar_module_title);
        TextView txtToolbarProfileSubtitle = find(rootView, R.id.txt_toolbar_profile_subtitle);
        ImageView ivNotificationNu = find(rootView, R.id.iv_notification_nu);
        // The cast follows every lookup, so a layout with missing ids throws NullPointerException
        // before a wrong root type could raise ClassCastException.
        return new LytActionbarBinding((LinearLayout) rootView, cartBadge, frameHome, frameLayout, ivActionSupport, lytMyconvItem, lytToolbarSubtitle, toolbarKiaLogo, toolbarLayout, toolbarProfileBack, txtDealerName, txtToolbarHeader, txtToolbarModuleTitle, txtToolbarProfileSubtitle, ivNotificationNu);
    }

    /**
     * The generic cast is unchecked; the real type check happens when the result is assigned to a
     * typed local in bind.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById also checks the root itself, so an id placed on the root LinearLayout would
        // be returned here.
        View view = root.findViewById(id);
        if (view == null) {
            // Example: a missing txt_dealer_name yields a message ending in a name of the form
            // package:id/txt_dealer_name.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
