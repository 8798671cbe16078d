/*
 * Collects a header block's three TextViews and four LinearLayouts from an existing LinearLayout
 * root. bind hands each lookup to the private find helper, which throws at once for a missing id,
 * so lookups run in declaration order and stop at the first failure.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tormefen.mykia.R;

/** Holds the views of an included header block; bound from its container view. */
public final class ImgCarModelBinding {
    /**
     * The root is a public field as well as the value getRoot returns.
     */
    public final LinearLayout rootView;
    public final TextView cartBadge;
    public final LinearLayout lytMyconviItem;
    public final LinearLayout lytToolbarSubtitle;
    public final LinearLayout toolbarKiaLogo;
    public final LinearLayout toolbarProfileBack;
    public final TextView txtDealerName;
    public final TextView txtToolbarHeader;

    public ImgCarModelBinding(LinearLayout rootView, TextView cartBadge, LinearLayout lytMyconviItem, LinearLayout lytToolbarSubtitle, LinearLayout toolbarKiaLogo, LinearLayout toolbarProfileBack, TextView txtDealerName, TextView txtToolbarHeader) {
        this.rootView = rootView;
        this.cartBadge = cartBadge;
        this.lytMyconviItem = lytMyconviItem;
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
    public static ImgCarModelBinding bind(View rootView) {
        TextView cartBadge = find(rootView, R.id.cart_badge);
        LinearLayout lytMyconviItem = find(rootView, R.id.lyt_myconvi_item);
        LinearLayout lytToolbarSubtitle = find(rootView, R.id.lyt_toolbar_subtitle);
        LinearLayout toolbarKiaLogo = find(rootView, R.id.toolbar_kia_logo);
        LinearLayout toolbarProfileBack = find(rootView, R.id.toolbar_profile_back);
        TextView txtDealerName = find(rootView, R.id.txt_dealer_name);
        TextView txtToolbarHeader = find(rootView, R.id.txt_toolbar_header);
        return new ImgCarModelBinding((LinearLayout) rootView, cartBadge, lytMyconviItem, lytToolbarSubtitle, toolbarKiaLogo, toolbarProfileBack, txtDealerName, txtToolbarHeader);
    }

    /**
     * The cast to T is unchecked because generics are erased, so a view of the wrong type is not
     * caught here. The ClassCastException appears at the assignment in bind: if cart_badge were an
     * ImageView, the failure would come at the cartBadge line.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById also checks the root itself, so an id that matches the root view returns
        // the root.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
