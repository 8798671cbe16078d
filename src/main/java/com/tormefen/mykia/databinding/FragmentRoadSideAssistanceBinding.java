/*
 * Holds typed references to the views of the road side assistance screen; it is filled only
 * through its constructor, since no bind or inflate is defined here. The fields cover the basic
 * and premium radio buttons, six cards, a set of LinearLayout sections, the promotional text, and
 * per-year text views for the basic and premium lists. Twelve getters give the same basic and
 * premium year and amount views under package-name and price names. Each getter returns a field,
 * so both names always reach the same object.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.work.impl.j0;
import com.google.android.material.card.MaterialCardView;

import com.bumptech.glide.d;
import com.tormefen.mykia.R;

/** Holds the views of fragment_road_side_assistance that callers use. */
public final class FragmentRoadSideAssistanceBinding {
    /**
     * Returned by getRoot and also public.
     */
    public final NestedScrollView rootView;
    /**
     * The basic and premium choices are separate RadioButton fields; nothing in this holder links
     * their checked states.
     */
    public final RadioButton btnBasic;
    public final RadioButton btnPremium;
    /**
     * The single cart button.
     */
    public final AppCompatButton btnRsaCart;
    /**
     * Three basic and three premium cards, numbered 1 to 3 to match the year and amount text
     * views.
     */
    public final MaterialCardView cardBasic1;
    public final MaterialCardView cardBasic2;
    public final MaterialCardView cardBasic3;
    public final MaterialCardView cardPremium1;
    public final MaterialCardView cardPremium2;
    public final MaterialCardView cardPremium3;
    /**
     * Containers shown or hidden by callers; the holder only stores them.
     */
    public final LinearLayout llBasic;
    public final LinearLayout llForEw4ThYears;
    public final LinearLayout llForEw5thYears;
    public final LinearLayout llForMc2Yr;
    public final LinearLayout llForMc3Years;
    public final LinearLayout llForMc4Years;
    public final LinearLayout llForMc5Years;
    public final LinearLayout llForMcf2Yr;
    public final LinearLayout llForMcf3Years;
    public final LinearLayout llForMcp4thYr;
    public final LinearLayout llForMcp5thYears;
    public final LinearLayout llPremium;
    public final LinearLayout llRsaFor1Years;
    public final LinearLayout llRsaFor2Years;
    public final LinearLayout llRsaFor3Years;
    /**
     * Stored and passed through exactly as the constructor receives it.
     */
    public final j0 lytActionbarRsa;
    /**
     * Premium list texts: each txtPreYrN is a label, and txtPreYrNValue is the value beside it.
     */
    public final TextView txtPreYr1;
    public final TextView txtPreYr1Value;
    public final TextView txtPreYr2;
    public final TextView txtPreYr2Value;
    public final TextView txtPreYr3;
    public final TextView txtPreYr3Value;
    public final TextView txtPromotional;
    /**
     * Basic list texts: txtamtBasicN holds the amount and txtyrBasicN the year label, for N from 1
     * to 3.
     */
    public final TextView txtamtBasic1;
    public final TextView txtamtBasic2;
    public final TextView txtamtBasic3;
    public final TextView txtyrBasic1;
    public final TextView txtyrBasic2;
    public final TextView txtyrBasic3;

    /**
     * Parameters follow the field order and are stored without null checks. Whatever the caller
     * passes, including null, is what the fields and getters later return.
     */
    public FragmentRoadSideAssistanceBinding(NestedScrollView rootView, RadioButton btnBasic, RadioButton btnPremium, AppCompatButton btnRsaCart, MaterialCardView cardBasic1, MaterialCardView cardBasic2, MaterialCardView cardBasic3, MaterialCardView cardPremium1, MaterialCardView cardPremium2, MaterialCardView cardPremium3, LinearLayout llBasic, LinearLayout llForEw4ThYears, LinearLayout llForEw5thYears, LinearLayout llForMc2Yr, LinearLayout llForMc3Years, LinearLayout llForMc4Years, LinearLayout llForMc5Years, LinearLayout llForMcf2Yr, LinearLayout llForMcf3Years, LinearLayout llForMcp4thYr, LinearLayout llForMcp5thYears, LinearLayout llPremium, LinearLayout llRsaFor1Years, LinearLayout llRsaFor2Years, LinearLayout llRsaFor3Years, j0 lytActionbarRsa, TextView txtPreYr1, TextView txtPreYr1Value, TextView txtPreYr2, TextView txtPreYr2Value, TextView txtPreYr3, TextView txtPreYr3Value, TextView txtPromotional, TextView txtamtBasic1, TextView txtamtBasic2, TextView txtamtBasic3, TextView txtyrBasic1, TextView txtyrBasic2, TextView txtyrBasic3) {
        this.rootView = rootView;
        this.btnBasic = btnBasic;
        this.btnPremium = btnPremium;
        this.btnRsaCart = btnRsaCart;
        this.cardBasic1 = cardBasic1;
        this.cardBasic2 = cardBasic2;
        this.cardBasic3 = cardBasic3;
        this.cardPremium1 = cardPremium1;
        this.cardPremium2 = cardPremium2;
        this.cardPremium3 = cardPremium3;
        this.llBasic = llBasic;
        this.llForEw4ThYears = llForEw4ThYears;
        this.llForEw5thYears = llForEw5thYears;
        this.llForMc2Yr = llForMc2Yr;
        this.llForMc3Years = llForMc3Years;
        this.llForMc4Years = llForMc4Years;
        this.llForMc5Years = llForMc5Years;
        this.llForMcf2Yr = llForMcf2Yr;
        this.llForMcf3Years = llForMcf3Years;
        this.llForMcp4thYr = llForMcp4thYr;
        this.llForMcp5thYears = llForMcp5thYears;
        this.llPremium = llPremium;
        this.llRsaFor1Years = llRsaFor1Years;
        this.llRsaFor2Years = llRsaFor2Years;
        this.llRsaFor3Years = llRsaFor3Years;
        this.lytActionbarRsa = lytActionbarRsa;
        this.txtPreYr1 = txtPreYr1;
        this.txtPreYr1Value = txtPreYr1Value;
        this.txtPreYr2 = txtPreYr2;
        this.txtPreYr2Value = txtPreYr2Value;
        this.txtPreYr3 = txtPreYr3;
        this.txtPreYr3Value = txtPreYr3Value;
        this.txtPromotional = txtPromotional;
        this.txtamtBasic1 = txtamtBasic1;
        this.txtamtBasic2 = txtamtBasic2;
        this.txtamtBasic3 = txtamtBasic3;
        this.txtyrBasic1 = txtyrBasic1;
        this.txtyrBasic2 = txtyrBasic2;
        this.txtyrBasic3 = txtyrBasic3;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /** Also read under this name. */
    public TextView getTvBasicPkgName1() {
        // Package name 1 is the basic year label txtyrBasic1.
        return txtyrBasic1;
    }

    /** Also read under this name. */
    public TextView getTvBasicPkgName2() {
        return txtyrBasic2;
    }

    /** Also read under this name. */
    public TextView getTvBasicPkgName3() {
        return txtyrBasic3;
    }

    /** Also read under this name. */
    public TextView getTvBasicPrice1() {
        // Price 1 is the basic amount text txtamtBasic1.
        return txtamtBasic1;
    }

    /** Also read under this name. */
    public TextView getTvBasicPrice2() {
        return txtamtBasic2;
    }

    /** Also read under this name. */
    public TextView getTvBasicPrice3() {
        return txtamtBasic3;
    }

    /** Also read under this name. */
    public TextView getTvPremiumPkgName1() {
        // The premium package name maps to the label txtPreYr1, not to its value.
        return txtPreYr1;
    }

    /** Also read under this name. */
    public TextView getTvPremiumPkgName2() {
        return txtPreYr2;
    }

    /** Also read under this name. */
    public TextView getTvPremiumPkgName3() {
        return txtPreYr3;
    }

    /** Also read under this name. */
    public TextView getTvPremiumPrice1() {
        // The premium price maps to txtPreYr1Value, the value beside label 1.
        return txtPreYr1Value;
    }

    /** Also read under this name. */
    public TextView getTvPremiumPrice2() {
        return txtPreYr2Value;
    }

    /** Also read under this name. */
    public TextView getTvPremiumPrice3() {
        // Last of the twelve getters; premium price 3 maps to txtPreYr3Value.
        return txtPreYr3Value;
    }
}
