/*
 * Holds the views of the plan screen handed in through its constructor, which stores them with no
 * lookup or check; no bind or inflate exists here. Three kinds of getters sit on top: aliases that
 * return existing fields under other names, lookups that search the root by id on every call, and
 * getLayoutCart, which binds the cart block anew each time. Aliases and fields share the same view
 * objects, so a change made through one name is visible through the other.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.crashlytics.internal.persistence.c;
import com.tormefen.mykia.R;
import com.tormefen.mykia.databinding.HomeHeaderBinding;

/** Holds the views of layout_myconvi_mcp; its fragment looks the views up and builds it. */
public final class MyConviMcpBinding {
    public final NestedScrollView rootView;
    public final TextView btnDwnldBrwcr;
    public final AppCompatButton btnMcpCartAdded;
    public final MaterialCardView cardMcpPlan1;
    public final MaterialCardView cardMcpPlan2;
    public final CheckedTextView checkBoxSelectRsa;
    public final AppCompatImageView imgMcpModel;
    public final LinearLayout llForEw4ThYears;
    public final LinearLayout llForEw5thYears;
    public final LinearLayout llForMc2Yr;
    public final LinearLayout llForMc3Years;
    public final LinearLayout llForMc4Years;
    public final LinearLayout llForMc5Years;
    public final LinearLayout llForMcf2NoStart;
    public final LinearLayout llForMcf3NoStart;
    public final LinearLayout llForMcp4thYr;
    public final LinearLayout llForMcp5thYears;
    public final LinearLayout llParentMc;
    public final LinearLayout llParentMcfNoStartingPt;
    public final LinearLayout llParentMcp;
    /**
     * Held as a nested binding object rather than a view, so callers reach the header through that
     * binding.
     */
    public final HomeHeaderBinding lytActionbar;
    public final c lytKeyBenefits;
    public final c lytKeyBenefitsLst;
    public final LinearLayout lytMcpPlans;
    public final TextView txtCoverage;
    public final TextView txtKeyBenefitsDesc;
    public final TextView txtMcpPlan1;
    public final TextView txtMcpPlan1Value;
    public final TextView txtMcpPlan2;
    public final TextView txtMcpPlan2Value;
    public final TextView txtYourSaving;

    /**
     * Every argument goes to its same-named field; a null passed in is kept and only shows up when
     * a reader dereferences that field.
     */
    public MyConviMcpBinding(NestedScrollView rootView, TextView btnDwnldBrwcr, AppCompatButton btnMcpCartAdded, MaterialCardView cardMcpPlan1, MaterialCardView cardMcpPlan2, CheckedTextView checkBoxSelectRsa, AppCompatImageView imgMcpModel, LinearLayout llForEw4ThYears, LinearLayout llForEw5thYears, LinearLayout llForMc2Yr, LinearLayout llForMc3Years, LinearLayout llForMc4Years, LinearLayout llForMc5Years, LinearLayout llForMcf2NoStart, LinearLayout llForMcf3NoStart, LinearLayout llForMcp4thYr, LinearLayout llForMcp5thYears, LinearLayout llParentMc, LinearLayout llParentMcfNoStartingPt, LinearLayout llParentMcp, HomeHeaderBinding lytActionbar, c lytKeyBenefits, c lytKeyBenefitsLst, LinearLayout lytMcpPlans, TextView txtCoverage, TextView txtKeyBenefitsDesc, TextView txtMcpPlan1, TextView txtMcpPlan1Value, TextView txtMcpPlan2, TextView txtMcpPlan2Value, TextView txtYourSaving) {
        this.rootView = rootView;
        this.btnDwnldBrwcr = btnDwnldBrwcr;
        this.btnMcpCartAdded = btnMcpCartAdded;
        this.cardMcpPlan1 = cardMcpPlan1;
        this.cardMcpPlan2 = cardMcpPlan2;
        this.checkBoxSelectRsa = checkBoxSelectRsa;
        this.imgMcpModel = imgMcpModel;
        this.llForEw4ThYears = llForEw4ThYears;
        this.llForEw5thYears = llForEw5thYears;
        this.llForMc2Yr = llForMc2Yr;
        this.llForMc3Years = llForMc3Years;
        this.llForMc4Years = llForMc4Years;
        this.llForMc5Years = llForMc5Years;
        this.llForMcf2NoStart = llForMcf2NoStart;
        this.llForMcf3NoStart = llForMcf3NoStart;
        this.llForMcp4thYr = llForMcp4thYr;
        this.llForMcp5thYears = llForMcp5thYears;
        this.llParentMc = llParentMc;
        this.llParentMcfNoStartingPt = llParentMcfNoStartingPt;
        this.llParentMcp = llParentMcp;
        this.lytActionbar = lytActionbar;
        this.lytKeyBenefits = lytKeyBenefits;
        this.lytKeyBenefitsLst = lytKeyBenefitsLst;
        this.lytMcpPlans = lytMcpPlans;
        this.txtCoverage = txtCoverage;
        this.txtKeyBenefitsDesc = txtKeyBenefitsDesc;
        this.txtMcpPlan1 = txtMcpPlan1;
        this.txtMcpPlan1Value = txtMcpPlan1Value;
        this.txtMcpPlan2 = txtMcpPlan2;
        this.txtMcpPlan2Value = txtMcpPlan2Value;
        this.txtYourSaving = txtYourSaving;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /** The roadside-assistance waiver check box of the plan screen. */
    public android.widget.CheckBox getMcpWaivecheck() {
        // Searched afresh on each call; findViewById returns null when no view carries
        // mcp_waivecheck, and a view of another class there fails with ClassCastException at this
        // return.
        return rootView.findViewById(com.tormefen.mykia.R.id.mcp_waivecheck);
    }

    // The plan list's observer names the plan cards, their texts and the road-side check box otherwise than the fragment does.
    public LinearLayout getLlPpmPlans() { return lytMcpPlans; }
    /**
     * The PpmPlan getters hand out the first plan card's texts, while the two Rsa getters below
     * hand out the second card's.
     */
    public TextView getTvPpmPlanDesc() { return txtMcpPlan1; }
    public TextView getTvPpmPlanCost() { return txtMcpPlan1Value; }
    public TextView getTvRsaPlanDesc() { return txtMcpPlan2; }
    public TextView getTvRsaPlanCost() { return txtMcpPlan2Value; }
    /**
     * Returns the checkBoxSelectRsa field; getMcpWaivecheck above is a separate lookup under its
     * own id.
     */
    public CheckedTextView getCbWithRsa() { return checkBoxSelectRsa; }
    // Views the plan observers read beyond the constructor's set, looked up in the root on each read.
    public LinearLayout getLlMcCoverage() { return rootView.findViewById(R.id.ll_mc_coverage); }
    public LinearLayout getLlMcfCoverage() { return rootView.findViewById(R.id.ll_mcf_coverage); }
    public LinearLayout getLlForMcf3Years() { return rootView.findViewById(R.id.ll_for_mcf3_years); }
    public LinearLayout getLlForMcf2Years() { return rootView.findViewById(R.id.ll_for_mcf2_years); }
    /**
     * A new LayoutCartBinding is built from the layout_cart view on every call, so two reads yield
     * two distinct binding objects.
     */
    public LayoutCartBinding getLayoutCart() { return LayoutCartBinding.bind(rootView.findViewById(R.id.layout_cart)); }
    /**
     * Same TextView as the txtKeyBenefitsDesc field, read here with a lower-case b.
     */
    public TextView getTxtKeybenefitsDesc() { return txtKeyBenefitsDesc; }
    /**
     * Returns the llParentMcp field itself, not a lookup.
     */
    public LinearLayout getLlParentMCP() { return llParentMcp; }

}
