/*
 * Turns the fragment_my_convi_mcf layout into one object of typed, final view references. Control
 * runs from inflate, which builds the view tree, to bind, which resolves each id under the root
 * through find and wraps each included sub-layout in its own binding, to the constructor, which
 * only stores what bind found. Lookups happen once, so each field keeps pointing at the same view
 * for the life of the object. The two price fields are never looked up; they reuse the two
 * plan-value text views. bind never returns a partly filled binding: the first id it cannot find
 * stops it with an exception.
 */
package com.tormefen.mykia.databinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_my_convi_mcf that its users read. */
public final class FragmentMyConviMcfBinding {
    /**
     * The top of the tree every other field lives under. bind casts it to NestedScrollView only
     * after all lookups, so the layout's root element must be that type or bind ends in a
     * ClassCastException.
     */
    public final NestedScrollView rootView;
    public final AppCompatButton btnDwnldBrwcr;
    public final AppCompatButton btnMcfCardAdded;
    public final MaterialCardView cardMcfPlan1;
    public final MaterialCardView cardMcfPlan2;
    public final MaterialCardView cardMcfPlan3;
    /**
     * Typed EditText, as is txtYmValue further down. The layout element at each id must be an
     * EditText or a subclass; a plain TextView there makes bind throw a ClassCastException.
     */
    public final EditText etCurrentMileage;
    public final ImageView imgCarMcf;
    public final ImageView imgIcMileage;
    public final LinearLayout llForEw4ThYears;
    public final LinearLayout llForEw5thYears;
    public final LinearLayout llForMc2Yr;
    public final LinearLayout llForMc3Years;
    public final LinearLayout llForMc4Years;
    public final LinearLayout llForMc5Years;
    public final LinearLayout llForMcf2Year;
    public final LinearLayout llForMcf2Yr20k;
    public final LinearLayout llForMcf2Yr30k;
    public final LinearLayout llForMcf2Yr40k;
    public final LinearLayout llForMcf2Yr50k;
    public final LinearLayout llForMcf2Yr60k;
    public final LinearLayout llForMcf2Yr70k;
    public final LinearLayout llForMcf2Yr80k;
    public final LinearLayout llForMcf2YrNoStPt;
    public final LinearLayout llForMcf3YearInvi;
    public final LinearLayout llForMcf3Yr20k;
    public final LinearLayout llForMcf3Yr30k;
    public final LinearLayout llForMcf3Yr40k;
    public final LinearLayout llForMcf3Yr50k;
    public final LinearLayout llForMcf3Yr60k;
    public final LinearLayout llForMcf3Yr70k;
    public final LinearLayout llForMcf3Yr80k;
    public final LinearLayout llForMcf3YrNoStPt;
    public final LinearLayout llForMcf4YearInvi;
    public final LinearLayout llForMcf5YearInvi;
    public final LinearLayout llForMcf6YearInvi;
    public final LinearLayout llForMcf7YearInvi;
    public final LinearLayout llForMcf8YearInvi;
    public final LinearLayout llForMcp4thYr;
    public final LinearLayout llForMcp5thYears;
    public final LinearLayout llMcpAccordion;
    public final LinearLayout llParentMCF;
    public final LinearLayout llParentMCF30K;
    public final LinearLayout llParentMCF40K;
    public final LinearLayout llParentMCF50K;
    public final LinearLayout llParentMCF60K;
    public final LinearLayout llParentMCF70K;
    public final LinearLayout llParentMCF80K;
    public final LinearLayout llParentMCFWithNoStartingPt;
    /**
     * Views of included layouts are not fields of this class. Each include has its own binding
     * object, and a child inside one is reached through that object.
     */
    public final LytActionbarBinding lytActionbar;
    public final LytKeyBenefitsBinding lytKeyBenefits;
    public final LytKeyBenefitsLstBinding lytKeyBenefitsLst;
    public final LytKeyBenefitsLstTwoBinding lytKeyBenefitsLstTwo;
    /**
     * tvLastMilage and tvLastMilages differ by one letter but are separate views with separate
     * ids. Mixing up the names compiles and reads or writes the other view.
     */
    public final TextView tvLastMilage;
    public final TextView tvLastMilages;
    /**
     * tvPrice0 holds the same TextView object as txtMcfPlan1Value, and tvPrice1 the same as
     * txtMcfPlan2Value. Text or colour set through either name shows on the one view behind both.
     */
    public final TextView tvPrice0;
    public final TextView tvPrice1;
    public final TextView tvTitle0;
    public final TextView tvTitle1;
    public final TextView txtCoverage;
    public final TextView txtKeybenefitsDesc;
    public final TextView txtMcfPlan1Value;
    public final TextView txtMcfPlan2Value;
    public final EditText txtYmValue;
    public final TextView txtYourSaving;
    public final LinearLayout LVPlan1;
    public final LinearLayout LVPlan2;
    public final LinearLayout LVPlan3;
    public final LinearLayout lvCoverageTab;
    public final LayoutHeaderBinding incCart;

    /**
     * Stores each argument as given and does no lookup or null check; only bind guarantees
     * non-null views. Most parameters share a type, so bind's argument list must follow this order
     * exactly. Swapping two LinearLayouts still compiles but binds the wrong views.
     */
    public FragmentMyConviMcfBinding(NestedScrollView rootView, AppCompatButton btnDwnldBrwcr, AppCompatButton btnMcfCardAdded, MaterialCardView cardMcfPlan1, MaterialCardView cardMcfPlan2, MaterialCardView cardMcfPlan3, EditText etCurrentMileage, ImageView imgCarMcf, ImageView imgIcMileage, LinearLayout llForEw4ThYears, LinearLayout llForEw5thYears, LinearLayout llForMc2Yr, LinearLayout llForMc3Years, LinearLayout llForMc4Years, LinearLayout llForMc5Years, LinearLayout llForMcf2Year, LinearLayout llForMcf2Yr20k, LinearLayout llForMcf2Yr30k, LinearLayout llForMcf2Yr40k, LinearLayout llForMcf2Yr50k, LinearLayout llForMcf2Yr60k, LinearLayout llForMcf2Yr70k, LinearLayout llForMcf2Yr80k, LinearLayout llForMcf2YrNoStPt, LinearLayout llForMcf3YearInvi, LinearLayout llForMcf3Yr20k, LinearLayout llForMcf3Yr30k, LinearLayout llForMcf3Yr40k, LinearLayout llForMcf3Yr50k, LinearLayout llForMcf3Yr60k, LinearLayout llForMcf3Yr70k, LinearLayout llForMcf3Yr80k, LinearLayout llForMcf3YrNoStPt, LinearLayout llForMcf4YearInvi, LinearLayout llForMcf5YearInvi, LinearLayout llForMcf6YearInvi, LinearLayout llForMcf7YearInvi, LinearLayout llForMcf8YearInvi, LinearLayout llForMcp4thYr, LinearLayout llForMcp5thYears, LinearLayout llMcpAccordion, LinearLayout llParentMCF, LinearLayout llParentMCF30K, LinearLayout llParentMCF40K, LinearLayout llParentMCF50K, LinearLayout llParentMCF60K, LinearLayout llParentMCF70K, LinearLayout llParentMCF80K, LinearLayout llParentMCFWithNoStartingPt, LytActionbarBinding lytActionbar, LytKeyBenefitsBinding lytKeyBenefits, LytKeyBenefitsLstBinding lytKeyBenefitsLst, LytKeyBenefitsLstTwoBinding lytKeyBenefitsLstTwo, TextView tvLastMilage, TextView tvLastMilages, TextView tvPrice0, TextView tvPrice1, TextView tvTitle0, TextView tvTitle1, TextView txtCoverage, TextView txtKeybenefitsDesc, TextView txtMcfPlan1Value, TextView txtMcfPlan2Value, EditText txtYmValue, TextView txtYourSaving, LinearLayout LVPlan1, LinearLayout LVPlan2, LinearLayout LVPlan3, LinearLayout lvCoverageTab, LayoutHeaderBinding incCart) {
        this.rootView = rootView;
        this.btnDwnldBrwcr = btnDwnldBrwcr;
        this.btnMcfCardAdded = btnMcfCardAdded;
        this.cardMcfPlan1 = cardMcfPlan1;
        this.cardMcfPlan2 = cardMcfPlan2;
        this.cardMcfPlan3 = cardMcfPlan3;
        this.etCurrentMileage = etCurrentMileage;
        this.imgCarMcf = imgCarMcf;
        this.imgIcMileage = imgIcMileage;
        this.llForEw4ThYears = llForEw4ThYears;
        this.llForEw5thYears = llForEw5thYears;
        this.llForMc2Yr = llForMc2Yr;
        this.llForMc3Years = llForMc3Years;
        this.llForMc4Years = llForMc4Years;
        this.llForMc5Years = llForMc5Years;
        this.llForMcf2Year = llForMcf2Year;
        this.llForMcf2Yr20k = llForMcf2Yr20k;
        this.llForMcf2Yr30k = llForMcf2Yr30k;
        this.llForMcf2Yr40k = llForMcf2Yr40k;
        this.llForMcf2Yr50k = llForMcf2Yr50k;
        this.llForMcf2Yr60k = llForMcf2Yr60k;
        this.llForMcf2Yr70k = llForMcf2Yr70k;
        this.llForMcf2Yr80k = llForMcf2Yr80k;
        this.llForMcf2YrNoStPt = llForMcf2YrNoStPt;
        this.llForMcf3YearInvi = llForMcf3YearInvi;
        this.llForMcf3Yr20k = llForMcf3Yr20k;
        this.llForMcf3Yr30k = llForMcf3Yr30k;
        this.llForMcf3Yr40k = llForMcf3Yr40k;
        this.llForMcf3Yr50k = llForMcf3Yr50k;
        this.llForMcf3Yr60k = llForMcf3Yr60k;
        this.llForMcf3Yr70k = llForMcf3Yr70k;
        this.llForMcf3Yr80k = llForMcf3Yr80k;
        this.llForMcf3YrNoStPt = llForMcf3YrNoStPt;
        this.llForMcf4YearInvi = llForMcf4YearInvi;
        this.llForMcf5YearInvi = llForMcf5YearInvi;
        this.llForMcf6YearInvi = llForMcf6YearInvi;
        this.llForMcf7YearInvi = llForMcf7YearInvi;
        this.llForMcf8YearInvi = llForMcf8YearInvi;
        this.llForMcp4thYr = llForMcp4thYr;
        this.llForMcp5thYears = llForMcp5thYears;
        this.llMcpAccordion = llMcpAccordion;
        this.llParentMCF = llParentMCF;
        this.llParentMCF30K = llParentMCF30K;
        this.llParentMCF40K = llParentMCF40K;
        this.llParentMCF50K = llParentMCF50K;
        this.llParentMCF60K = llParentMCF60K;
        this.llParentMCF70K = llParentMCF70K;
        this.llParentMCF80K = llParentMCF80K;
        this.llParentMCFWithNoStartingPt = llParentMCFWithNoStartingPt;
        this.lytActionbar = lytActionbar;
        this.lytKeyBenefits = lytKeyBenefits;
        this.lytKeyBenefitsLst = lytKeyBenefitsLst;
        this.lytKeyBenefitsLstTwo = lytKeyBenefitsLstTwo;
        this.tvLastMilage = tvLastMilage;
        this.tvLastMilages = tvLastMilages;
        this.tvPrice0 = tvPrice0;
        this.tvPrice1 = tvPrice1;
        this.tvTitle0 = tvTitle0;
        this.tvTitle1 = tvTitle1;
        this.txtCoverage = txtCoverage;
        this.txtKeybenefitsDesc = txtKeybenefitsDesc;
        this.txtMcfPlan1Value = txtMcfPlan1Value;
        this.txtMcfPlan2Value = txtMcfPlan2Value;
        this.txtYmValue = txtYmValue;
        this.txtYourSaving = txtYourSaving;
        this.LVPlan1 = LVPlan1;
        this.LVPlan2 = LVPlan2;
        this.LVPlan3 = LVPlan3;
        this.lvCoverageTab = lvCoverageTab;
        this.incCart = incCart;
    }

    /**
     * Returns the view bind received, already cast, rather than searching again.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout_ attributes get no container to
     * resolve against. Use the three-argument form when the target parent is known.
     */
    public static FragmentMyConviMcfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyConviMcfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach forced to false lets the inflater build layout parameters
        // from the parent without adding the view. The inflater then returns the layout's own
        // root; with attach true it would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.fragment_my_convi_mcf, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException. With false, parent may be null, which is what the one-argument
        // inflate passes.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a lookup fails the view is already in the parent.
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentMyConviMcfBinding bind(View rootView) {
        // Each find searches the root and its descendants and returns the first match in traversal
        // order, so an id used twice in the layout yields only one view. The assigned type (here
        // AppCompatButton) becomes find's cast target. Lookups run top to bottom, so an exception
        // names only the first missing id; fixing it can reveal the next.
        AppCompatButton btnDwnldBrwcr = find(rootView, R.id.btn_dwnld_brwcr);
        AppCompatButton btnMcfCardAdded = find(rootView, R.id.btn_mcf_card_added);
        MaterialCardView cardMcfPlan1 = find(rootView, R.id.card_mcf_plan1);
        MaterialCardView cardMcfPlan2 = find(rootView, R.id.card_mcf_plan2);
        MaterialCardView cardMcfPlan3 = find(rootView, R.id.card_mcf_plan3);
        EditText etCurrentMileage = find(rootView, R.id.et_current_mileage);
        ImageView imgCarMcf = find(rootView, R.id.img_car_mcf);
        ImageView imgIcMileage = find(rootView, R.id.img_ic_mileage);
        LinearLayout llForEw4ThYears = find(rootView, R.id.ll_for_ew4_th_years);
        LinearLayout llForEw5thYears = find(rootView, R.id.ll_for_ew5th_years);
        LinearLayout llForMc2Yr = find(rootView, R.id.ll_for_mc2_yr);
        LinearLayout llForMc3Years = find(rootView, R.id.ll_for_mc3_years);
        LinearLayout llForMc4Years = find(rootView, R.id.ll_for_mc4_years);
        LinearLayout llForMc5Years = find(rootView, R.id.ll_for_mc5_years);
        LinearLayout llForMcf2Year = find(rootView, R.id.ll_for_mcf2_year);
        LinearLayout llForMcf2Yr20k = find(rootView, R.id.ll_for_mcf2_yr20k);
        LinearLayout llForMcf2Yr30k = find(rootView, R.id.ll_for_mcf2_yr30k);
        LinearLayout llForMcf2Yr40k = find(rootView, R.id.ll_for_mcf2_yr40k);
        LinearLayout llForMcf2Yr50k = find(rootView, R.id.ll_for_mcf2_yr50k);
        LinearLayout llForMcf2Yr60k = find(rootView, R.id.ll_for_mcf2_yr60k);
        LinearLayout llForMcf2Yr70k = find(rootView, R.id.ll_for_mcf2_yr70k);
        LinearLayout llForMcf2Yr80k = find(rootView, R.id.ll_for_mcf2_yr80k);
        LinearLayout llForMcf2YrNoStPt = find(rootView, R.id.ll_for_mcf2_yr_no_st_pt);
        LinearLayout llForMcf3YearInvi = find(rootView, R.id.ll_for_mcf3_year_invi);
        LinearLayout llForMcf3Yr20k = find(rootView, R.id.ll_for_mcf3_yr20k);
        LinearLayout llForMcf3Yr30k = find(rootView, R.id.ll_for_mcf3_yr30k);
        LinearLayout llForMcf3Yr40k = find(rootView, R.id.ll_for_mcf3_yr40k);
        LinearLayout llForMcf3Yr50k = find(rootView, R.id.ll_for_mcf3_yr50k);
        LinearLayout llForMcf3Yr60k = find(rootView, R.id.ll_for_mcf3_yr60k);
        LinearLayout llForMcf3Yr70k = find(rootView, R.id.ll_for_mcf3_yr70k);
        LinearLayout llForMcf3Yr80k = find(rootView, R.id.ll_for_mcf3_yr80k);
        LinearLayout llForMcf3YrNoStPt = find(rootView, R.id.ll_for_mcf3_yr_no_st_pt);
        LinearLayout llForMcf4YearInvi = find(rootView, R.id.ll_for_mcf4_year_invi);
        LinearLayout llForMcf5YearInvi = find(rootView, R.id.ll_for_mcf5_year_invi);
        LinearLayout llForMcf6YearInvi = find(rootView, R.id.ll_for_mcf6_year_invi);
        LinearLayout llForMcf7YearInvi = find(rootView, R.id.ll_for_mcf7_year_invi);
        LinearLayout llForMcf8YearInvi = find(rootView, R.id.ll_for_mcf8_year_invi);
        LinearLayout llForMcp4thYr = find(rootView, R.id.ll_for_mcp4th_yr);
        LinearLayout llForMcp5thYears = find(rootView, R.id.ll_for_mcp5th_years);
        LinearLayout llMcpAccordion = find(rootView, R.id.ll_mcp_accordion);
        LinearLayout llParentMCF = find(rootView, R.id.ll_parent_mcf);
        LinearLayout llParentMCF30K = find(rootView, R.id.ll_parent_mcf30_k);
        LinearLayout llParentMCF40K = find(rootView, R.id.ll_parent_mcf40_k);
        LinearLayout llParentMCF50K = find(rootView, R.id.ll_parent_mcf50_k);
        LinearLayout llParentMCF60K = find(rootView, R.id.ll_parent_mcf60_k);
        LinearLayout llParentMCF70K = find(rootView, R.id.ll_parent_mcf70_k);
        LinearLayout llParentMCF80K = find(rootView, R.id.ll_parent_mcf80_k);
        LinearLayout llParentMCFWithNoStartingPt = find(rootView, R.id.ll_parent_mcfwith_no_starting_pt);
        // An include's id names the root of the included layout. find returns that root, and the
        // nested binding's bind then resolves the children inside it. Lookup fails here if the
        // include tag has no id.
        View lytActionbarView = find(rootView, R.id.lyt_actionbar);
        LytActionbarBinding lytActionbar = LytActionbarBinding.bind(lytActionbarView);
        View lytKeyBenefitsView = find(rootView, R.id.lyt_key_benefits);
        LytKeyBenefitsBinding lytKeyBenefits = LytKeyBenefitsBinding.bind(lytKeyBenefitsView);
        View lytKeyBenefitsLstView = find(rootView, R.id.lyt_key_benefits_lst);
        LytKeyBenefitsLstBinding lytKeyBenefitsLst = LytKeyBenefitsLstBinding.bind(lytKeyBenefitsLstView);
        View lytKeyBenefitsLstTwoView = find(rootView, R.id.lyt_key_benefits_lst_two);
        LytKeyBenefitsLstTwoBinding lytKeyBenefitsLstTwo = LytKeyBenefitsLstTwoBinding.bind(lytKeyBenefitsLstTwoView);
        TextView tvLastMilage = find(rootView, R.id.tv_last_milage);
        TextView tvLastMilages = find(rootView, R.id.tv_last_milages);
        TextView tvTitle0 = find(rootView, R.id.tv_title0);
        TextView tvTitle1 = find(rootView, R.id.tv_title1);
        TextView txtCoverage = find(rootView, R.id.txt_coverage);
        TextView txtKeybenefitsDesc = find(rootView, R.id.txt_keybenefits_desc);
        TextView txtMcfPlan1Value = find(rootView, R.id.txt_mcf_plan1_value);
        TextView txtMcfPlan2Value = find(rootView, R.id.txt_mcf_plan2_value);
        // The plan list's reply writes each card's price as tvPrice0/tvPrice1; the plan selection
        // recolours the same text as txtMcfPlan1Value/txtMcfPlan2Value.
        TextView tvPrice0 = txtMcfPlan1Value;
        TextView tvPrice1 = txtMcfPlan2Value;
        // The declared EditText is where find's unchecked cast is actually checked. If
        // txt_ym_value were a plain TextView in the layout, the ClassCastException would be thrown
        // on this line, not inside find.
        EditText txtYmValue = find(rootView, R.id.txt_ym_value);
        TextView txtYourSaving = find(rootView, R.id.txt_your_saving);
        LinearLayout LVPlan1 = find(rootView, R.id.lv_plan1);
        LinearLayout LVPlan2 = find(rootView, R.id.lv_plan2);
        LinearLayout LVPlan3 = find(rootView, R.id.lv_plan3);
        LinearLayout lvCoverageTab = find(rootView, R.id.lv_coverage_tab);
        // Same include rule as the action bar above. The header's own children are resolved by
        // LayoutHeaderBinding.bind against incCartView, not against this root.
        View incCartView = find(rootView, R.id.inc_cart);
        LayoutHeaderBinding incCart = LayoutHeaderBinding.bind(incCartView);
        // The cast runs after every lookup, so a missing view is reported before a wrong root
        // type. The arguments are positional and must line up with the constructor's parameter
        // list.
        return new FragmentMyConviMcfBinding((NestedScrollView) rootView, btnDwnldBrwcr, btnMcfCardAdded, cardMcfPlan1, cardMcfPlan2, cardMcfPlan3, etCurrentMileage, imgCarMcf, imgIcMileage, llForEw4ThYears, llForEw5thYears, llForMc2Yr, llForMc3Years, llForMc4Years, llForMc5Years, llForMcf2Year, llForMcf2Yr20k, llForMcf2Yr30k, llForMcf2Yr40k, llForMcf2Yr50k, llForMcf2Yr60k, llForMcf2Yr70k, llForMcf2Yr80k, llForMcf2YrNoStPt, llForMcf3YearInvi, llForMcf3Yr20k, llForMcf3Yr30k, llForMcf3Yr40k, llForMcf3Yr50k, llForMcf3Yr60k, llForMcf3Yr70k, llForMcf3Yr80k, llForMcf3YrNoStPt, llForMcf4YearInvi, llForMcf5YearInvi, llForMcf6YearInvi, llForMcf7YearInvi, llForMcf8YearInvi, llForMcp4thYr, llForMcp5thYears, llMcpAccordion, llParentMCF, llParentMCF30K, llParentMCF40K, llParentMCF50K, llParentMCF60K, llParentMCF70K, llParentMCF80K, llParentMCFWithNoStartingPt, lytActionbar, lytKeyBenefits, lytKeyBenefitsLst, lytKeyBenefitsLstTwo, tvLastMilage, tvLastMilages, tvPrice0, tvPrice1, tvTitle0, tvTitle1, txtCoverage, txtKeybenefitsDesc, txtMcfPlan1Value, txtMcfPlan2Value, txtYmValue, txtYourSaving, LVPlan1, LVPlan2, LVPlan3, lvCoverageTab, incCart);
    }

    /**
     * The cast to T is unchecked because generics are erased at runtime. find never checks the
     * type; the check happens where the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        // Turning a null lookup into an exception at once means no field can hold null after a
        // successful bind.
        if (view == null) {
            // getResourceName turns the integer id into its full package:type/name form, ending in
            // something like id/txt_ym_value. The message therefore names the layout entry rather
            // than a bare number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
