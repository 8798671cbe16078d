/*
 * Binds the accessory-details screen laid out in fragment_my_cov_details_accessories. inflate
 * builds the tree and passes it to bind, which fetches eleven views through the private find
 * helper before constructing the holder with the NestedScrollView root. find throws on the spot
 * for an absent id, so the first missing view in bind's order is the one reported, and later
 * lookups never run.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_my_cov_details_accessories that its users read. */
public final class CovAccessoriesDetailsBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnAddtocart;
    public final FrameLayout flHomeDlrFitment;
    public final ImageView imgCovdetailsInfo;
    public final ImageView imgFitment;
    public final ImageView ivAccessoryImage;
    public final ImageView ivKiaGenuine;
    public final LinearLayout toolbarAccDetailsBack;
    public final TextView tvAccessoriesAmount;
    public final TextView tvAccessoriesDesc;
    public final TextView tvAccessoriesName;
    public final TextView vehicleName;

    public CovAccessoriesDetailsBinding(NestedScrollView rootView, AppCompatButton btnAddtocart, FrameLayout flHomeDlrFitment, ImageView imgCovdetailsInfo, ImageView imgFitment, ImageView ivAccessoryImage, ImageView ivKiaGenuine, LinearLayout toolbarAccDetailsBack, TextView tvAccessoriesAmount, TextView tvAccessoriesDesc, TextView tvAccessoriesName, TextView vehicleName) {
        this.rootView = rootView;
        this.btnAddtocart = btnAddtocart;
        this.flHomeDlrFitment = flHomeDlrFitment;
        this.imgCovdetailsInfo = imgCovdetailsInfo;
        this.imgFitment = imgFitment;
        this.ivAccessoryImage = ivAccessoryImage;
        this.ivKiaGenuine = ivKiaGenuine;
        this.toolbarAccDetailsBack = toolbarAccDetailsBack;
        this.tvAccessoriesAmount = tvAccessoriesAmount;
        this.tvAccessoriesDesc = tvAccessoriesDesc;
        this.tvAccessoriesName = tvAccessoriesName;
        this.vehicleName = vehicleName;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    public static CovAccessoriesDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToRoot false and added separately, since attaching during inflate would
     * return the parent rather than this root; attachToParent true with a null parent fails at
     * addView.
     */
    public static CovAccessoriesDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_cov_details_accessories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static CovAccessoriesDetailsBinding bind(View rootView) {
        AppCompatButton btnAddtocart = find(rootView, R.id.btn_addtocart);
        FrameLayout flHomeDlrFitment = find(rootView, R.id.fl_home_dlr_fitment);
        ImageView imgCovdetailsInfo = find(rootView, R.id.img_covdetails_info);
        ImageView imgFitment = find(rootView, R.id.img_fitment);
        ImageView ivAccessoryImage = find(rootView, R.id.iv_accessory_image);
        ImageView ivKiaGenuine = find(rootView, R.id.iv_kia_genuine);
        LinearLayout toolbarAccDetailsBack = find(rootView, R.id.toolbar_acc_details_back);
        TextView tvAccessoriesAmount = find(rootView, R.id.tv_accessories_amount);
        TextView tvAccessoriesDesc = find(rootView, R.id.tv_accessories_desc);
        TextView tvAccessoriesName = find(rootView, R.id.tv_accessories_name);
        TextView vehicleName = find(rootView, R.id.vehicle_name);
        // All eleven views have been found before this point; the root cast throws
        // ClassCastException if the layout's top view is not a NestedScrollView.
        return new CovAccessoriesDetailsBinding((NestedScrollView) rootView, btnAddtocart, flHomeDlrFitment, imgCovdetailsInfo, imgFitment, ivAccessoryImage, ivKiaGenuine, toolbarAccDetailsBack, tvAccessoriesAmount, tvAccessoriesDesc, tvAccessoriesName, vehicleName);
    }

    /**
     * The cast to T is unchecked because generics are erased: find itself checks no class, and a
     * view of the wrong type fails with ClassCastException at the assignment in bind, for example
     * a plain Button under btn_addtocart, which is not an AppCompatButton.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById tests root itself and then its whole subtree, returning null when no view
        // carries the id.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
