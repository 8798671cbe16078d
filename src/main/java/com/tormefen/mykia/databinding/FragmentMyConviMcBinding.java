/*
 * Gathers the views of the fragment_my_convi_mc layout into one object of final fields. inflate
 * builds the tree and passes its root to bind. bind looks up every child by id through find,
 * builds nested bindings for the layout_header, lyt_actionbar and lyt_key_benefits includes, and
 * calls the constructor with the root cast to NestedScrollView. Three ids are bound twice: lyt_ppm
 * as cbPpm and lytPpm, txt_ppm as txtPpm and txtPremiumProText, and txt_ccs as txtCcs and
 * txtProText. Each pair is one view under two names, so a change made through one is seen through
 * the other.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.card.MaterialCardView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_my_convi_mc that its users read. */
public final class FragmentMyConviMcBinding {
    /**
     * The root that bind was given, cast to NestedScrollView there; a root of another class fails
     * that cast with ClassCastException.
     */
    public final NestedScrollView rootView;
    public final AppCompatButton btnDwnldBrwcr;
    public final AppCompatButton btnMcCartAdded;
    /**
     * CCS plan cards one to four; their labels are txtCcsPlan1 to txtCcsPlan4, looked up by
     * matching numbered ids.
     */
    public final MaterialCardView cardCcsPlan1;
    public final MaterialCardView cardCcsPlan2;
    public final MaterialCardView cardCcsPlan3;
    public final MaterialCardView cardCcsPlan4;
    /**
     * PPM plan cards one to four. Each plan number has two pairs of texts with distinct ids,
     * txtPpmPlanN with txtPpmPlanNValue and tvPpmPlanNName with tvPpmPlanNCost, so writing one
     * pair leaves the other unchanged.
     */
    public final MaterialCardView cardPpmPlan1;
    public final MaterialCardView cardPpmPlan2;
    public final MaterialCardView cardPpmPlan3;
    public final MaterialCardView cardPpmPlan4;
    /** The PPM tab (lyt_ppm, as lytPpm): the plan-list reply fills the PPM plan cards while it is checked. */
    public final MaterialCardView cbPpm;
    /**
     * The CCS images are declared, and taken by the constructor, in the order Fourth, One, Second,
     * Third rather than by number. Passing them in plan order one to four would put the first
     * image's view into imgCcsFourth.
     */
    public final ImageView imgCcsFourth;
    public final ImageView imgCcsOne;
    public final ImageView imgCcsSecond;
    public final ImageView imgCcsThird;
    public final ImageView imgMcModel;
    /**
     * Nested binding built by LayoutHeaderBinding.bind from the view with id layout_header.
     */
    public final LayoutHeaderBinding layoutHeader;
    public final LinearLayout layoutRefreshFragmentMpnPremiumPro;
    /**
     * These year rows use the same ids as rows in fragment_my_convi_ew. Each binding searches only
     * the tree under its own root, so the two never mix.
     */
    public final LinearLayout llForEw4ThYears;
    public final LinearLayout llForEw5thYears;
    public final LinearLayout llForMc2Yr;
    public final LinearLayout llForMc3Years;
    public final LinearLayout llForMc4Years;
    public final LinearLayout llForMc5Years;
    public final LinearLayout llForMcf2ndYears;
    public final LinearLayout llForMcf3rdYears;
    public final LinearLayout llForMcp4thYr;
    public final LinearLayout llForMcp5thYears;
    public final LinearLayout llMcfYears;
    public final LinearLayout llMcpYears;
    public final LinearLayout llPackages;
    public final LinearLayout llParentMC;
    public final LinearLayout llPpm;
    /**
     * Numbered row holders exist for PPM plans 3 and 4 only; plans 1 and 2 have no such field.
     */
    public final LinearLayout llPpmPlan3;
    public final LinearLayout llPpmPlan4;
    public final LinearLayout llPpmPlanContainer;
    public final LinearLayout llPpmPlanRow;
    /**
     * Nested binding built by LytActionbarBinding.bind from the lyt_actionbar view; the same
     * binding class serves fragment_my_convi_ew.
     */
    public final LytActionbarBinding lytActionbar;
    public final MaterialCardView lytCcs;
    /**
     * lytCcsMain and lytPpmMain are LinearLayouts looked up by their own ids, separate from the
     * lytCcs and lytPpm cards.
     */
    public final LinearLayout lytCcsMain;
    /**
     * Nested binding from the lyt_key_benefits include; txtKeybenefitsDesc is a separate field,
     * looked up from the root by its own id.
     */
    public final LytKeyBenefitsBinding lytKeyBenefits;
    /**
     * Same MaterialCardView object as cbPpm, found by the same id; changing its checked state or
     * colour through either field changes the one card.
     */
    public final MaterialCardView lytPpm;
    public final LinearLayout lytPpmMain;
    public final LinearLayout mycMpnCareServices;
    /**
     * Four package labels, numbered like the plan cards but looked up by their own tv_package ids.
     */
    public final TextView tvPackage1;
    public final TextView tvPackage2;
    public final TextView tvPackage3;
    public final TextView tvPackage4;
    /**
     * Cost is declared before Name for each plan, and the constructor takes them in that order, so
     * plan 1's cost argument comes before its name.
     */
    public final TextView tvPpmPlan1Cost;
    public final TextView tvPpmPlan1Name;
    public final TextView tvPpmPlan2Cost;
    public final TextView tvPpmPlan2Name;
    public final TextView tvPpmPlan3Cost;
    public final TextView tvPpmPlan3Name;
    public final TextView tvPpmPlan4Cost;
    public final TextView tvPpmPlan4Name;
    /**
     * The CCS tab's text view; txtProText holds the same instance.
     */
    public final TextView txtCcs;
    public final TextView txtCcsPlan1;
    public final TextView txtCcsPlan2;
    public final TextView txtCcsPlan3;
    public final TextView txtCcsPlan4;
    public final TextView txtCoverage;
    public final TextView txtKeybenefitsDesc;
    /**
     * The PPM tab's text view; txtPremiumProText holds the same instance.
     */
    public final TextView txtPpm;
    public final TextView txtPpmPlan1;
    public final TextView txtPpmPlan1Value;
    public final TextView txtPpmPlan2;
    public final TextView txtPpmPlan2Value;
    public final TextView txtPpmPlan3;
    public final TextView txtPpmPlan3Value;
    public final TextView txtPpmPlan4;
    public final TextView txtPpmPlan4Value;
    /** The PPM tab's words (txt_ppm, as txtPpm), which the tab cases colour with their card. */
    public final TextView txtPremiumProText;
    /** The CCS tab's words (txt_ccs, as txtCcs). */
    public final TextView txtProText;
    public final TextView txtSelectedPkg;
    public final TextView txtYourSaving;

    /**
     * Stores each argument as given. The aliased pairs arrive as separate parameters, so they
     * share one view only when bind supplies the same object for both.
     */
    public FragmentMyConviMcBinding(NestedScrollView rootView, AppCompatButton btnDwnldBrwcr, AppCompatButton btnMcCartAdded, MaterialCardView cardCcsPlan1, MaterialCardView cardCcsPlan2, MaterialCardView cardCcsPlan3, MaterialCardView cardCcsPlan4, MaterialCardView cardPpmPlan1, MaterialCardView cardPpmPlan2, MaterialCardView cardPpmPlan3, MaterialCardView cardPpmPlan4, MaterialCardView cbPpm, ImageView imgCcsFourth, ImageView imgCcsOne, ImageView imgCcsSecond, ImageView imgCcsThird, ImageView imgMcModel, LayoutHeaderBinding layoutHeader, LinearLayout layoutRefreshFragmentMpnPremiumPro, LinearLayout llForEw4ThYears, LinearLayout llForEw5thYears, LinearLayout llForMc2Yr, LinearLayout llForMc3Years, LinearLayout llForMc4Years, LinearLayout llForMc5Years, LinearLayout llForMcf2ndYears, LinearLayout llForMcf3rdYears, LinearLayout llForMcp4thYr, LinearLayout llForMcp5thYears, LinearLayout llMcfYears, LinearLayout llMcpYears, LinearLayout llPackages, LinearLayout llParentMC, LinearLayout llPpm, LinearLayout llPpmPlan3, LinearLayout llPpmPlan4, LinearLayout llPpmPlanContainer, LinearLayout llPpmPlanRow, LytActionbarBinding lytActionbar, MaterialCardView lytCcs, LinearLayout lytCcsMain, LytKeyBenefitsBinding lytKeyBenefits, MaterialCardView lytPpm, LinearLayout lytPpmMain, LinearLayout mycMpnCareServices, TextView tvPackage1, TextView tvPackage2, TextView tvPackage3, TextView tvPackage4, TextView tvPpmPlan1Cost, TextView tvPpmPlan1Name, TextView tvPpmPlan2Cost, TextView tvPpmPlan2Name, TextView tvPpmPlan3Cost, TextView tvPpmPlan3Name, TextView tvPpmPlan4Cost, TextView tvPpmPlan4Name, TextView txtCcs, TextView txtCcsPlan1, TextView txtCcsPlan2, TextView txtCcsPlan3, TextView txtCcsPlan4, TextView txtCoverage, TextView txtKeybenefitsDesc, TextView txtPpm, TextView txtPpmPlan1, TextView txtPpmPlan1Value, TextView txtPpmPlan2, TextView txtPpmPlan2Value, TextView txtPpmPlan3, TextView txtPpmPlan3Value, TextView txtPpmPlan4, TextView txtPpmPlan4Value, TextView txtPremiumProText, TextView txtProText, TextView txtSelectedPkg, TextView txtYourSaving) {
        this.rootView = rootView;
        this.btnDwnldBrwcr = btnDwnldBrwcr;
        this.btnMcCartAdded = btnMcCartAdded;
        this.cardCcsPlan1 = cardCcsPlan1;
        this.cardCcsPlan2 = cardCcsPlan2;
        this.cardCcsPlan3 = cardCcsPlan3;
        this.cardCcsPlan4 = cardCcsPlan4;
        this.cardPpmPlan1 = cardPpmPlan1;
        this.cardPpmPlan2 = cardPpmPlan2;
        this.cardPpmPlan3 = cardPpmPlan3;
        this.cardPpmPlan4 = cardPpmPlan4;
        this.cbPpm = cbPpm;
        this.imgCcsFourth = imgCcsFourth;
        this.imgCcsOne = imgCcsOne;
        this.imgCcsSecond = imgCcsSecond;
        this.imgCcsThird = imgCcsThird;
        this.imgMcModel = imgMcModel;
        this.layoutHeader = layoutHeader;
        this.layoutRefreshFragmentMpnPremiumPro = layoutRefreshFragmentMpnPremiumPro;
        this.llForEw4ThYears = llForEw4ThYears;
        this.llForEw5thYears = llForEw5thYears;
        this.llForMc2Yr = llForMc2Yr;
        this.llForMc3Years = llForMc3Years;
        this.llForMc4Years = llForMc4Years;
        this.llForMc5Years = llForMc5Years;
        this.llForMcf2ndYears = llForMcf2ndYears;
        this.llForMcf3rdYears = llForMcf3rdYears;
        this.llForMcp4thYr = llForMcp4thYr;
        this.llForMcp5thYears = llForMcp5thYears;
        this.llMcfYears = llMcfYears;
        this.llMcpYears = llMcpYears;
        this.llPackages = llPackages;
        this.llParentMC = llParentMC;
        this.llPpm = llPpm;
        this.llPpmPlan3 = llPpmPlan3;
        this.llPpmPlan4 = llPpmPlan4;
        this.llPpmPlanContainer = llPpmPlanContainer;
        this.llPpmPlanRow = llPpmPlanRow;
        this.lytActionbar = lytActionbar;
        this.lytCcs = lytCcs;
        this.lytCcsMain = lytCcsMain;
        this.lytKeyBenefits = lytKeyBenefits;
        this.lytPpm = lytPpm;
        this.lytPpmMain = lytPpmMain;
        this.mycMpnCareServices = mycMpnCareServices;
        this.tvPackage1 = tvPackage1;
        this.tvPackage2 = tvPackage2;
        this.tvPackage3 = tvPackage3;
        this.tvPackage4 = tvPackage4;
        this.tvPpmPlan1Cost = tvPpmPlan1Cost;
        this.tvPpmPlan1Name = tvPpmPlan1Name;
        this.tvPpmPlan2Cost = tvPpmPlan2Cost;
        this.tvPpmPlan2Name = tvPpmPlan2Name;
        this.tvPpmPlan3Cost = tvPpmPlan3Cost;
        this.tvPpmPlan3Name = tvPpmPlan3Name;
        this.tvPpmPlan4Cost = tvPpmPlan4Cost;
        this.tvPpmPlan4Name = tvPpmPlan4Name;
        this.txtCcs = txtCcs;
        this.txtCcsPlan1 = txtCcsPlan1;
        this.txtCcsPlan2 = txtCcsPlan2;
        this.txtCcsPlan3 = txtCcsPlan3;
        this.txtCcsPlan4 = txtCcsPlan4;
        this.txtCoverage = txtCoverage;
        this.txtKeybenefitsDesc = txtKeybenefitsDesc;
        this.txtPpm = txtPpm;
        this.txtPpmPlan1 = txtPpmPlan1;
        this.txtPpmPlan1Value = txtPpmPlan1Value;
        this.txtPpmPlan2 = txtPpmPlan2;
        this.txtPpmPlan2Value = txtPpmPlan2Value;
        this.txtPpmPlan3 = txtPpmPlan3;
        this.txtPpmPlan3Value = txtPpmPlan3Value;
        this.txtPpmPlan4 = txtPpmPlan4;
        this.txtPpmPlan4Value = txtPpmPlan4Value;
        this.txtPremiumProText = txtPremiumProText;
        this.txtProText = txtProText;
        this.txtSelectedPkg = txtSelectedPkg;
        this.txtYourSaving = txtYourSaving;
    }

    /**
     * Returns the stored root; repeated calls give the same view.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentMyConviMcBinding inflate(LayoutInflater inflater) {
        // Inflates with no container: no parent supplies layout parameters and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentMyConviMcBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here whatever the caller asks, so inflate returns the layout root
        // itself. Attaching is done by addView below, which throws NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_my_convi_mc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentMyConviMcBinding bind(View rootView) {
        // Lookups run top to bottom; the first absent id throws, and the remaining ids are never
        // searched.
        AppCompatButton btnDwnldBrwcr = find(rootView, R.id.btn_dwnld_brwcr);
        AppCompatButton btnMcCartAdded = find(rootView, R.id.btn_mc_cart_added);
        MaterialCardView cardCcsPlan1 = find(rootView, R.id.card_ccs_plan1);
        MaterialCardView cardCcsPlan2 = find(rootView, R.id.card_ccs_plan2);
        MaterialCardView cardCcsPlan3 = find(rootView, R.id.card_ccs_plan3);
        MaterialCardView cardCcsPlan4 = find(rootView, R.id.card_ccs_plan4);
        MaterialCardView cardPpmPlan1 = find(rootView, R.id.card_ppm_plan1);
        MaterialCardView cardPpmPlan2 = find(rootView, R.id.card_ppm_plan2);
        MaterialCardView cardPpmPlan3 = find(rootView, R.id.card_ppm_plan3);
        MaterialCardView cardPpmPlan4 = find(rootView, R.id.card_ppm_plan4);
        // Looks up lyt_ppm for cbPpm; lytPpm repeats the same lookup further down and gets the
        // same card.
        MaterialCardView cbPpm = find(rootView, R.id.lyt_ppm);
        ImageView imgCcsFourth = find(rootView, R.id.img_ccs_fourth);
        ImageView imgCcsOne = find(rootView, R.id.img_ccs_one);
        ImageView imgCcsSecond = find(rootView, R.id.img_ccs_second);
        ImageView imgCcsThird = find(rootView, R.id.img_ccs_third);
        ImageView imgMcModel = find(rootView, R.id.img_mc_model);
        // An include is fetched as a plain View and handed to its binding class, which looks up
        // the children inside it.
        View layoutHeaderView = find(rootView, R.id.layout_header);
        LayoutHeaderBinding layoutHeader = LayoutHeaderBinding.bind(layoutHeaderView);
        LinearLayout layoutRefreshFragmentMpnPremiumPro = find(rootView, R.id.layout_refresh_fragment_mpn_premium_pro);
        LinearLayout llForEw4ThYears = find(rootView, R.id.ll_for_ew4_th_years);
        LinearLayout llForEw5thYears = find(rootView, R.id.ll_for_ew5th_years);
        LinearLayout llForMc2Yr = find(rootView, R.id.ll_for_mc2_yr);
        LinearLayout llForMc3Years = find(rootView, R.id.ll_for_mc3_years);
        LinearLayout llForMc4Years = find(rootView, R.id.ll_for_mc4_years);
        LinearLayout llForMc5Years = find(rootView, R.id.ll_for_mc5_years);
        LinearLayout llForMcf2ndYears = find(rootView, R.id.ll_for_mcf2nd_years);
        LinearLayout llForMcf3rdYears = find(rootView, R.id.ll_for_mcf3rd_years);
        LinearLayout llForMcp4thYr = find(rootView, R.id.ll_for_mcp4th_yr);
        LinearLayout llForMcp5thYears = find(rootView, R.id.ll_for_mcp5th_years);
        LinearLayout llMcfYears = find(rootView, R.id.ll_mcf_years);
        LinearLayout llMcpYears = find(rootView, R.id.ll_mcp_years);
        LinearLayout llPackages = find(rootView, R.id.ll_packages);
        LinearLayout llParentMC = find(rootView, R.id.ll_parent_mc);
        LinearLayout llPpm = find(rootView, R.id.ll_ppm);
        LinearLayout llPpmPlan3 = find(rootView, R.id.ll_ppm_plan3);
        LinearLayout llPpmPlan4 = find(rootView, R.id.ll_ppm_plan4);
        LinearLayout llPpmPlanContainer = find(rootView, R.id.ll_ppm_plan_container);
        LinearLayout llPpmPlanRow = find(rootView, R.id.ll_ppm_plan_row);
        View lytActionbarView = find(rootView, R.id.lyt_actionbar);
        LytActionbarBinding lytActionbar = LytActionbarBinding.bind(lytActionbarView);
        MaterialCardView lytCcs = find(rootView, R.id.lyt_ccs);
        LinearLayout lytCcsMain = find(rootView, R.id.lyt_ccs_main);
        View lytKeyBenefitsView = find(rootView, R.id.lyt_key_benefits);
        LytKeyBenefitsBinding lytKeyBenefits = LytKeyBenefitsBinding.bind(lytKeyBenefitsView);
        // Second lookup of lyt_ppm. findViewById returns the first match for an id, so this is the
        // same card as cbPpm, not a second one.
        MaterialCardView lytPpm = find(rootView, R.id.lyt_ppm);
        LinearLayout lytPpmMain = find(rootView, R.id.lyt_ppm_main);
        LinearLayout mycMpnCareServices = find(rootView, R.id.myc_mpn_care_services);
        TextView tvPackage1 = find(rootView, R.id.tv_package1);
        TextView tvPackage2 = find(rootView, R.id.tv_package2);
        TextView tvPackage3 = find(rootView, R.id.tv_package3);
        TextView tvPackage4 = find(rootView, R.id.tv_package4);
        TextView tvPpmPlan1Cost = find(rootView, R.id.tv_ppm_plan1_cost);
        TextView tvPpmPlan1Name = find(rootView, R.id.tv_ppm_plan1_name);
        TextView tvPpmPlan2Cost = find(rootView, R.id.tv_ppm_plan2_cost);
        TextView tvPpmPlan2Name = find(rootView, R.id.tv_ppm_plan2_name);
        TextView tvPpmPlan3Cost = find(rootView, R.id.tv_ppm_plan3_cost);
        TextView tvPpmPlan3Name = find(rootView, R.id.tv_ppm_plan3_name);
        TextView tvPpmPlan4Cost = find(rootView, R.id.tv_ppm_plan4_cost);
        TextView tvPpmPlan4Name = find(rootView, R.id.tv_ppm_plan4_name);
        // txtCcs and txtPpm are first found here under their own names; the tab-text fields
        // further down repeat these ids.
        TextView txtCcs = find(rootView, R.id.txt_ccs);
        TextView txtCcsPlan1 = find(rootView, R.id.txt_ccs_plan1);
        TextView txtCcsPlan2 = find(rootView, R.id.txt_ccs_plan2);
        TextView txtCcsPlan3 = find(rootView, R.id.txt_ccs_plan3);
        TextView txtCcsPlan4 = find(rootView, R.id.txt_ccs_plan4);
        TextView txtCoverage = find(rootView, R.id.txt_coverage);
        TextView txtKeybenefitsDesc = find(rootView, R.id.txt_keybenefits_desc);
        TextView txtPpm = find(rootView, R.id.txt_ppm);
        TextView txtPpmPlan1 = find(rootView, R.id.txt_ppm_plan1);
        TextView txtPpmPlan1Value = find(rootView, R.id.txt_ppm_plan1_value);
        TextView txtPpmPlan2 = find(rootView, R.id.txt_ppm_plan2);
        TextView txtPpmPlan2Value = find(rootView, R.id.txt_ppm_plan2_value);
        TextView txtPpmPlan3 = find(rootView, R.id.txt_ppm_plan3);
        TextView txtPpmPlan3Value = find(rootView, R.id.txt_ppm_plan3_value);
        TextView txtPpmPlan4 = find(rootView, R.id.txt_ppm_plan4);
        TextView txtPpmPlan4Value = find(rootView, R.id.txt_ppm_plan4_value);
        // txt_ppm and txt_ccs are looked up again for the tab-text fields. As with lyt_ppm, each
        // returns the view already bound to txtPpm and txtCcs.
        TextView txtPremiumProText = find(rootView, R.id.txt_ppm);
        TextView txtProText = find(rootView, R.id.txt_ccs);
        TextView txtSelectedPkg = find(rootView, R.id.txt_selected_pkg);
        TextView txtYourSaving = find(rootView, R.id.txt_your_saving);
        // Arguments follow the constructor's parameter order. cbPpm sits between cardPpmPlan4 and
        // imgCcsFourth, and txtPremiumProText and txtProText come after txtPpmPlan4Value, so
        // reordering two same-typed arguments compiles and binds the wrong fields.
        return new FragmentMyConviMcBinding((NestedScrollView) rootView, btnDwnldBrwcr, btnMcCartAdded, cardCcsPlan1, cardCcsPlan2, cardCcsPlan3, cardCcsPlan4, cardPpmPlan1, cardPpmPlan2, cardPpmPlan3, cardPpmPlan4, cbPpm, imgCcsFourth, imgCcsOne, imgCcsSecond, imgCcsThird, imgMcModel, layoutHeader, layoutRefreshFragmentMpnPremiumPro, llForEw4ThYears, llForEw5thYears, llForMc2Yr, llForMc3Years, llForMc4Years, llForMc5Years, llForMcf2ndYears, llForMcf3rdYears, llForMcp4thYr, llForMcp5thYears, llMcfYears, llMcpYears, llPackages, llParentMC, llPpm, llPpmPlan3, llPpmPlan4, llPpmPlanContainer, llPpmPlanRow, lytActionbar, lytCcs, lytCcsMain, lytKeyBenefits, lytPpm, lytPpmMain, mycMpnCareServices, tvPackage1, tvPackage2, tvPackage3, tvPackage4, tvPpmPlan1Cost, tvPpmPlan1Name, tvPpmPlan2Cost, tvPpmPlan2Name, tvPpmPlan3Cost, tvPpmPlan3Name, tvPpmPlan4Cost, tvPpmPlan4Name, txtCcs, txtCcsPlan1, txtCcsPlan2, txtCcsPlan3, txtCcsPlan4, txtCoverage, txtKeybenefitsDesc, txtPpm, txtPpmPlan1, txtPpmPlan1Value, txtPpmPlan2, txtPpmPlan2Value, txtPpmPlan3, txtPpmPlan3Value, txtPpmPlan4, txtPpmPlan4Value, txtPremiumProText, txtProText, txtSelectedPkg, txtYourSaving);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Searches the root and its descendants, and gives null when no view in this tree has the
        // id.
        View view = root.findViewById(id);
        if (view == null) {
            // The message carries the id's full resource name from getResourceName, so the log
            // names the missing view instead of a raw number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // Unchecked cast: T is taken from the caller's variable, so a view of another class fails
        // with ClassCastException at the caller's assignment.
        return (T) view;
    }
}
