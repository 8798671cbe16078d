package com.tormefen.mykia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of fragment_overview (a station's address, mail and phone with their action
 * icons). The overview page looks its views up itself and passes them in this order.
 */
public final class FragmentOverviewBinding {
    public final LinearLayoutCompat rootView;
    public final ImageView ivCall;
    public final ImageView ivCallDetails;
    public final ImageView ivCopy;
    public final ImageView ivFavorite;
    public final ImageView ivMail;
    public final ImageView ivMap;
    public final ImageView ivShare;
    public final TextView lblCall;
    public final TextView lblFavorite;
    public final TextView lblShare;
    public final ConstraintLayout lytOptions;
    public final TextView txtCall;
    public final TextView txtMail;
    public final TextView txtStationAddress;
    public final View viewUnderline;

    public FragmentOverviewBinding(LinearLayoutCompat rootView, ImageView ivCall, ImageView ivCallDetails, ImageView ivCopy, ImageView ivFavorite, ImageView ivMail, ImageView ivMap, ImageView ivShare, TextView lblCall, TextView lblFavorite, TextView lblShare, ConstraintLayout lytOptions, TextView txtCall, TextView txtMail, TextView txtStationAddress, View viewUnderline) {
        this.rootView = rootView;
        this.ivCall = ivCall;
        this.ivCallDetails = ivCallDetails;
        this.ivCopy = ivCopy;
        this.ivFavorite = ivFavorite;
        this.ivMail = ivMail;
        this.ivMap = ivMap;
        this.ivShare = ivShare;
        this.lblCall = lblCall;
        this.lblFavorite = lblFavorite;
        this.lblShare = lblShare;
        this.lytOptions = lytOptions;
        this.txtCall = txtCall;
        this.txtMail = txtMail;
        this.txtStationAddress = txtStationAddress;
        this.viewUnderline = viewUnderline;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    // The overview page and its observer read the views under these names.
    /** The call icon. */
    public ImageView getFaceOne() { return ivCall; }
    /** The share icon. */
    public ImageView getFaceLayoutThree() { return ivShare; }
    /** The favourite icon, whose background shows whether the station is saved. */
    public ImageView getFaceFour() { return ivFavorite; }
    /** The copy icon. */
    public ImageView getFaceThree() { return ivCopy; }
    public LinearLayoutCompat getFaceFive() { return rootView; }
    /** The station address. */
    public TextView getQuestionText() { return txtStationAddress; }
    /** The contact mail. */
    public TextView getFaceLayoutFour() { return txtMail; }
    /** The contact phone. */
    public TextView getTotalPages() { return txtCall; }
}
