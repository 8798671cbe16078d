package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d;
import com.tormefen.mykia.R;

/** Holds the views of fragment_track_booking_history that callers use. */
public final class TrackBookingHistoryBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout clTrack;
    public final ImageView imgCarModel;
    public final ImageView ivKecCall;
    public final ImageView ivManagerCall;
    public final LinearLayout llErrorMessage;
    public final RecyclerView recyclerTrackBooking;
    public final ToolbarMainCommonBinding toolbar;
    public final TextView tvCurrentStatus;
    public final TextView txtBookingDateValue;
    public final TextView txtBookingNoValue;
    public final TextView txtCancelledStatus;
    public final TextView txtColorValue;
    public final TextView txtCustomerNameValue;
    public final TextView txtDealerNameValue;
    public final TextView txtExpectedDeliveryValue;
    public final TextView txtKecMobno;
    public final TextView txtKecNameValue;
    public final TextView txtManagerMobno;
    public final TextView txtManagerValue;
    public final TextView txtModelValue;
    public final TextView txtVarientValue;

    public TrackBookingHistoryBinding(LinearLayout rootView, ConstraintLayout clTrack, ImageView imgCarModel, ImageView ivKecCall, ImageView ivManagerCall, LinearLayout llErrorMessage, RecyclerView recyclerTrackBooking, ToolbarMainCommonBinding toolbar, TextView tvCurrentStatus, TextView txtBookingDateValue, TextView txtBookingNoValue, TextView txtCancelledStatus, TextView txtColorValue, TextView txtCustomerNameValue, TextView txtDealerNameValue, TextView txtExpectedDeliveryValue, TextView txtKecMobno, TextView txtKecNameValue, TextView txtManagerMobno, TextView txtManagerValue, TextView txtModelValue, TextView txtVarientValue) {
        this.rootView = rootView;
        this.clTrack = clTrack;
        this.imgCarModel = imgCarModel;
        this.ivKecCall = ivKecCall;
        this.ivManagerCall = ivManagerCall;
        this.llErrorMessage = llErrorMessage;
        this.recyclerTrackBooking = recyclerTrackBooking;
        this.toolbar = toolbar;
        this.tvCurrentStatus = tvCurrentStatus;
        this.txtBookingDateValue = txtBookingDateValue;
        this.txtBookingNoValue = txtBookingNoValue;
        this.txtCancelledStatus = txtCancelledStatus;
        this.txtColorValue = txtColorValue;
        this.txtCustomerNameValue = txtCustomerNameValue;
        this.txtDealerNameValue = txtDealerNameValue;
        this.txtExpectedDeliveryValue = txtExpectedDeliveryValue;
        this.txtKecMobno = txtKecMobno;
        this.txtKecNameValue = txtKecNameValue;
        this.txtManagerMobno = txtManagerMobno;
        this.txtManagerValue = txtManagerValue;
        this.txtModelValue = txtModelValue;
        this.txtVarientValue = txtVarientValue;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Also read under this name. */
    public TextView getTxtPhoneNumber() {
        return txtKecMobno;
    }

    /** Also read under this name. */
    public TextView getTxtSecondPhoneNumber() {
        return txtManagerMobno;
    }
    /** Also read under this name. */
    public TextView getModel() {
        return txtModelValue;
    }

    /** Also read under this name. */
    public TextView getVariant() {
        return txtVarientValue;
    }

    /** Also read under this name. */
    public TextView getColor() {
        return txtColorValue;
    }

    /** Also read under this name. */
    public TextView getBookingNumber() {
        return txtBookingNoValue;
    }

    /** Also read under this name. */
    public TextView getBookingDate() {
        return txtBookingDateValue;
    }

    /** Also read under this name. */
    public TextView getDeliveryDate() {
        return txtExpectedDeliveryValue;
    }

    /** Also read under this name. */
    public TextView getStatusDescription() {
        return tvCurrentStatus;
    }

    /** Also read under this name. */
    public TextView getCustomerName() {
        return txtCustomerNameValue;
    }

    /** Also read under this name. */
    public TextView getKecName() {
        return txtKecNameValue;
    }

    /** Also read under this name. */
    public TextView getKecMobile() {
        return txtKecMobno;
    }

    /** Also read under this name. */
    public TextView getManagerName() {
        return txtManagerValue;
    }

    /** Also read under this name. */
    public TextView getManagerMobile() {
        return txtManagerMobno;
    }

    /** Also read under this name. */
    public TextView getDealerName() {
        return txtDealerNameValue;
    }

    /** Also read under this name. */
    public LinearLayout getCancelledView() {
        return llErrorMessage;
    }

    /** Also read under this name. */
    public RecyclerView getRecyclerView() {
        return recyclerTrackBooking;
    }

    /** Also read under this name. */
    public ImageView getVehicleImage() {
        return imgCarModel;
    }
}
