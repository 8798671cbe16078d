/*
 * Wraps an already created header view, a LinearLayout holding a badge text, a car image, a dealer
 * name and a profile name, by resolving those four ids through find. There is no inflate method,
 * so a caller must pass bind a view that already contains these children, such as the root of an
 * include in a larger layout.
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
public final class HomeHeaderIncludeBinding {
    public final LinearLayout rootView;
    public final TextView cartBadge;
    public final ImageView imgCarModel;
    public final TextView txtDealerName;
    public final TextView txtProfileName;

    public HomeHeaderIncludeBinding(LinearLayout rootView, TextView cartBadge, ImageView imgCarModel, TextView txtDealerName, TextView txtProfileName) {
        this.rootView = rootView;
        this.cartBadge = cartBadge;
        this.imgCarModel = imgCarModel;
        this.txtDealerName = txtDealerName;
        this.txtProfileName = txtProfileName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static HomeHeaderIncludeBinding bind(View rootView) {
        // Lookups run in this order and find throws on the first miss, so with cart_badge absent
        // nothing after it is looked up.
        TextView cartBadge = find(rootView, R.id.cart_badge);
        ImageView imgCarModel = find(rootView, R.id.img_car_model);
        TextView txtDealerName = find(rootView, R.id.txt_dealer_name);
        TextView txtProfileName = find(rootView, R.id.txt_profile_name);
        // The view passed to bind must itself be a LinearLayout for this cast to succeed.
        return new HomeHeaderIncludeBinding((LinearLayout) rootView, cartBadge, imgCarModel, txtDealerName, txtProfileName);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById also checks rootView itself, not only its children. The generic cast is
        // unchecked, so a view of the wrong type fails only at the assignment in bind.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
