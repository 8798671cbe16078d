/*
 * Wraps an already inflated header layout and inflates nothing itself. bind looks up sixteen child
 * views by id under the given root, and the constructor stores them with the root in public final
 * fields. The class holds no other state, so calling bind again on the same root gives a new
 * object over the same views. Every lookup goes through the private find helper, which turns an
 * absent id into an exception before any object is built.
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
public final class ToolbarLayoutBinding {
    public final LinearLayout rootView;
    public final LinearLayout backIcon;
    public final LinearLayout cartBadge;
    public final FrameLayout frameLayout;
    public final ImageView ivBack;
    public final TextView lblTitle;
    public final LinearLayout lytMyconvItem;
    public final LinearLayout lytToolbarSubtitle;
    public final TextView title;
    public final LinearLayout toolbarBack;
    public final LinearLayout toolbarKiaLogo;
    public final LinearLayout toolbarLayout;
    public final LinearLayout toolbarProfileBack;
    public final TextView toolbarTitle;
    public final TextView txtDealerName;
    public final TextView txtToolbarModuleTitle;
    public final TextView txtToolbarProfileSubtitle;

    /**
     * Stores the views as given with no checks, so code calling the constructor directly can pass
     * null views that bind would have rejected.
     */
    public ToolbarLayoutBinding(LinearLayout rootView, LinearLayout backIcon, LinearLayout cartBadge, FrameLayout frameLayout, ImageView ivBack, TextView lblTitle, LinearLayout lytMyconvItem, LinearLayout lytToolbarSubtitle, TextView title, LinearLayout toolbarBack, LinearLayout toolbarKiaLogo, LinearLayout toolbarLayout, LinearLayout toolbarProfileBack, TextView toolbarTitle, TextView txtDealerName, TextView txtToolbarModuleTitle, TextView txtToolbarProfileSubtitle) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.cartBadge = cartBadge;
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.lblTitle = lblTitle;
        this.lytMyconvItem = lytMyconvItem;
        this.lytToolbarSubtitle = lytToolbarSubtitle;
        this.title = title;
        this.toolbarBack = toolbarBack;
        this.toolbarKiaLogo = toolbarKiaLogo;
        this.toolbarLayout = toolbarLayout;
        this.toolbarProfileBack = toolbarProfileBack;
        this.toolbarTitle = toolbarTitle;
        this.txtDealerName = txtDealerName;
        this.txtToolbarModuleTitle = txtToolbarModuleTitle;
        this.txtToolbarProfileSubtitle = txtToolbarProfileSubtitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static ToolbarLayoutBinding bind(View rootView) {
        // The lookups run in this order and the first absent id throws, so later ids are never
        // searched and no half-filled binding is returned.
        LinearLayout backIcon = find(rootView, R.id.back_icon);
        LinearLayout cartBadge = find(rootView, R.id.cart_badge);
        FrameLayout frameLayout = find(rootView, R.id.frame_layout);
        ImageView ivBack = find(rootView, R.id.iv_back);
        TextView lblTitle = find(rootView, R.id.lbl_title);
        LinearLayout lytMyconvItem = find(rootView, R.id.lyt_myconv_item);
        LinearLayout lytToolbarSubtitle = find(rootView, R.id.lyt_toolbar_subtitle);
        TextView title = find(rootView, R.id.title);
        LinearLayout toolbarBack = find(rootView, R.id.toolbar_back);
        LinearLayout toolbarKiaLogo = find(rootView, R.id.toolbar_kia_logo);
        LinearLayout toolbarLayout = find(rootView, R.id.toolbar_layout);
        LinearLayout toolbarProfileBack = find(rootView, R.id.toolbar_profile_back);
        TextView toolbarTitle = find(rootView, R.id.toolbar_title);
        TextView txtDealerName = find(rootView, R.id.txt_dealer_name);
        TextView txtToolbarModuleTitle = find(rootView, R.id.txt_toolbar_module_title);
        TextView txtToolbarProfileSubtitle = find(rootView, R.id.txt_toolbar_profile_subtitle);
        // The root is cast only after all sixteen lookups succeeded, so a root that is not a
        // LinearLayout fails here with ClassCastException.
        return new ToolbarLayoutBinding((LinearLayout) rootView, backIcon, cartBadge, frameLayout, ivBack, lblTitle, lytMyconvItem, lytToolbarSubtitle, title, toolbarBack, toolbarKiaLogo, toolbarLayout, toolbarProfileBack, toolbarTitle, txtDealerName, txtToolbarModuleTitle, txtToolbarProfileSubtitle);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById also matches the root view itself, so a root that carries one of these ids
        // is returned for it.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/name form, so the message
            // shows the layout id rather than an integer.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked because of erasure: a view of the wrong class is not caught here
        // but fails at the typed assignment in bind, for example a TextView found under
        // R.id.iv_back.
        return (T) view;
    }
}
