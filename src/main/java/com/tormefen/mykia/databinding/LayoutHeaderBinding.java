/*
 * Wraps an already inflated header LinearLayout, fetching its cart badge, car image, status text
 * and profile name through one shared lookup helper. bind calls find once per view in a fixed
 * order, then casts the root and builds the binding. There is no inflate method, so callers must
 * supply the container view themselves.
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
public final class LayoutHeaderBinding {
    public final LinearLayout rootView;
    public final TextView cartBadge;
    public final ImageView imgCarModel;
    public final TextView statusLabels;
    public final TextView txtProfileName;

    public LayoutHeaderBinding(LinearLayout rootView, TextView cartBadge, ImageView imgCarModel, TextView statusLabels, TextView txtProfileName) {
        this.rootView = rootView;
        this.cartBadge = cartBadge;
        this.imgCarModel = imgCarModel;
        this.statusLabels = statusLabels;
        this.txtProfileName = txtProfileName;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static LayoutHeaderBinding bind(View rootView) {
        // Order only decides which id is reported when several are absent; cart_badge is checked
        // first.
        TextView cartBadge = find(rootView, R.id.cart_badge);
        ImageView imgCarModel = find(rootView, R.id.img_car_model);
        TextView statusLabels = find(rootView, R.id.status_labels);
        TextView txtProfileName = find(rootView, R.id.txt_profile_name);
        return new LayoutHeaderBinding((LinearLayout) rootView, cartBadge, imgCarModel, statusLabels, txtProfileName);
    }

    /**
     * The cast to T is unchecked, so a view of the wrong type with the right id fails with
     * ClassCastException at the assignment in bind, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById also matches the root itself, so an id on the LinearLayout would satisfy
        // this lookup.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
