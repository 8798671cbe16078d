/*
 * Groups the views of the fragment_my_convi_coupons layout as public final fields, each set once
 * by the constructor, with getRoot returning the NestedScrollView at the top of the tree. No
 * inflation or lookup happens in this class. The constructor checks nothing, so a null argument
 * stays null in its field until something dereferences it.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.work.impl.j0;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_my_convi_coupons; its fragment looks the views up and builds it. */
public final class FragmentMyConviCouponsBinding {
    public final NestedScrollView rootView;
    public final AppCompatButton btnCouponsAddedcart;
    public final MaterialCardView cardBsNcb;
    public final MaterialCardView cardDealersOffer;
    public final MaterialCardView cardScratchCard;
    public final MaterialCardView cardServiceCamp;
    public final j0 lytActionbar;
    public final LinearLayout lytCsc;
    public final TextView mcCoverage;
    public final TextView rsaCoverage;
    public final TextView swCoverage;
    public final TextView txtAvailableOptions;
    public final TextView txtBsn;
    public final TextView txtCoverage;
    public final TextView txtDealerOffer;
    public final TextView txtEwCoverage;
    public final TextView txtScratchCard;
    public final TextView txtServiceCamp;

    /**
     * Arguments are stored in the order given. There are four MaterialCardView and ten TextView
     * parameters, so two swapped arguments of the same type still compile and bind the wrong view
     * to a field.
     */
    public FragmentMyConviCouponsBinding(NestedScrollView rootView, AppCompatButton btnCouponsAddedcart, MaterialCardView cardBsNcb, MaterialCardView cardDealersOffer, MaterialCardView cardScratchCard, MaterialCardView cardServiceCamp, j0 lytActionbar, LinearLayout lytCsc, TextView mcCoverage, TextView rsaCoverage, TextView swCoverage, TextView txtAvailableOptions, TextView txtBsn, TextView txtCoverage, TextView txtDealerOffer, TextView txtEwCoverage, TextView txtScratchCard, TextView txtServiceCamp) {
        this.rootView = rootView;
        this.btnCouponsAddedcart = btnCouponsAddedcart;
        this.cardBsNcb = cardBsNcb;
        this.cardDealersOffer = cardDealersOffer;
        this.cardScratchCard = cardScratchCard;
        this.cardServiceCamp = cardServiceCamp;
        this.lytActionbar = lytActionbar;
        this.lytCsc = lytCsc;
        this.mcCoverage = mcCoverage;
        this.rsaCoverage = rsaCoverage;
        this.swCoverage = swCoverage;
        this.txtAvailableOptions = txtAvailableOptions;
        this.txtBsn = txtBsn;
        this.txtCoverage = txtCoverage;
        this.txtDealerOffer = txtDealerOffer;
        this.txtEwCoverage = txtEwCoverage;
        this.txtScratchCard = txtScratchCard;
        this.txtServiceCamp = txtServiceCamp;
    }

    /**
     * Returns the stored root on every call; nothing is created or looked up here.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }
}
