/*
 * Gives typed access to the fragment_cms_map layout. It holds a map view, a nested CmsMapBinding
 * over the cms_map_panel view, and the images, card and text views around them. inflate creates
 * the tree and passes its root to bind. bind gets every view through SearchBarBinding.find and
 * passes each one straight into the constructor. This class has no lookup helper of its own, so
 * what happens on a missing id is decided by SearchBarBinding.find.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.evtetro.sdk.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_cms_map. */
public final class FragmentCmsMapBinding {
    public final CoordinatorLayout rootView;
    /**
     * Built from the cms_map_panel view, so the panel's own views are reached through this nested
     * binding rather than through fields here.
     */
    public final CmsMapBinding cmsMapBinding;
    public final MapView mapView;
    public final ImageView imgArrow;
    public final MaterialCardView cvMain;
    public final TextView vehicleMake;
    public final LinearLayout vehicleCard;
    public final ImageView imgBack;
    public final ImageView imgFilter;
    public final ImageView imgCurrentLocation;
    public final TextView txtWallet;
    public final TextView txtFavorites;
    public final TextView txtChargingHistory;
    public final TextView txtCallHelpline;
    public final TextView txtOtherVehicles;

    public FragmentCmsMapBinding(CoordinatorLayout rootView, CmsMapBinding cmsMapBinding, MapView mapView, ImageView imgArrow, MaterialCardView cvMain, TextView vehicleMake, LinearLayout vehicleCard, ImageView imgBack, ImageView imgFilter, ImageView imgCurrentLocation, TextView txtWallet, TextView txtFavorites, TextView txtChargingHistory, TextView txtCallHelpline, TextView txtOtherVehicles) {
        this.rootView = rootView;
        this.cmsMapBinding = cmsMapBinding;
        this.mapView = mapView;
        this.imgArrow = imgArrow;
        this.cvMain = cvMain;
        this.vehicleMake = vehicleMake;
        this.vehicleCard = vehicleCard;
        this.imgBack = imgBack;
        this.imgFilter = imgFilter;
        this.imgCurrentLocation = imgCurrentLocation;
        this.txtWallet = txtWallet;
        this.txtFavorites = txtFavorites;
        this.txtChargingHistory = txtChargingHistory;
        this.txtCallHelpline = txtCallHelpline;
        this.txtOtherVehicles = txtOtherVehicles;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument inflate is offered. attachToRoot is false so that the call returns
     * the new root. addView attaches it when asked and then needs a non-null parent.
     */
    public static FragmentCmsMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cms_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCmsMapBinding bind(View rootView) {
        // Java evaluates constructor arguments left to right. The cast to CoordinatorLayout
        // happens first, then cms_map_panel is looked up and bound, then the remaining views
        // follow in constructor order. If any step throws, the later lookups never run.
        return new FragmentCmsMapBinding((CoordinatorLayout) rootView, CmsMapBinding.bind(SearchBarBinding.find(rootView, R.id.cms_map_panel)),
                SearchBarBinding.find(rootView, R.id.map_view), SearchBarBinding.find(rootView, R.id.img_arrow),
                SearchBarBinding.find(rootView, R.id.cv_main), SearchBarBinding.find(rootView, R.id.vehicle_make),
                SearchBarBinding.find(rootView, R.id.vehicle_card), SearchBarBinding.find(rootView, R.id.img_back),
                SearchBarBinding.find(rootView, R.id.img_filter), SearchBarBinding.find(rootView, R.id.img_current_location),
                SearchBarBinding.find(rootView, R.id.txt_wallet), SearchBarBinding.find(rootView, R.id.txt_favorites),
                SearchBarBinding.find(rootView, R.id.txt_charging_history), SearchBarBinding.find(rootView, R.id.txt_call_helpline),
                SearchBarBinding.find(rootView, R.id.txt_other_vehicles));
    }
}
