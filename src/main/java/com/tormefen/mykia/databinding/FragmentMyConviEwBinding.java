/*
 * Gathers the views of the fragment_my_convi_ew layout into one object of final fields. inflate
 * builds the tree and passes its root to bind. bind looks up each child by id through find, builds
 * nested bindings for the lyt_actionbar, lyt_key_benefits and cart includes, and calls the
 * constructor with the root cast to NestedScrollView. Some fields share one view: mileageInput and
 * txtYmValue both come from txt_ym_value, and the four schemeDesc/schemeAmount pairs are the
 * txtEwPlan texts under a second name. Text or colour set through either name shows on the same
 * screen element.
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
import androidx.core.widget.NestedScrollView;
import com.tormefen.mykia.R;

/** Holds the views of fragment_my_convi_ew that its users read. */
public final class FragmentMyConviEwBinding {
    /**
     * Top of the tree; bind casts the view it receives to NestedScrollView, so any other root type
     * throws ClassCastException.
     */
    public final NestedScrollView rootView;
    public final AppCompatButton btnEwAddtoCart;
    public final LinearLayout cartSection;
    public final LinearLayout continueButton;
    public final LinearLayout ewSection;
    public final ImageView imgCarEw;
    public final ImageView imgEwInfo;
    public final ImageView imgIcMileage;
    public final LinearLayout length;
    public final LinearLayout llForEw4ThYears;
    public final LinearLayout llForEw5thYears;
    public final LinearLayout llForMc2Yr;
    public final LinearLayout llForMc3Years;
    public final LinearLayout llForMc4Years;
    public final LinearLayout llForMc5Years;
    public final LinearLayout llForMcp4thYr;
    public final LinearLayout llForMcp5thYears;
    /**
     * Nested binding built by LytActionbarBinding.bind from the view with id lyt_actionbar; its
     * children are reached through this object, not as fields here.
     */
    public final LytActionbarBinding lytActionbar;
    public final MaterialCardView lytEwPlan1;
    public final MaterialCardView lytEwPlan2;
    public final MaterialCardView lytEwPlan3;
    public final MaterialCardView lytEwPlan4;
    /**
     * Nested binding for the lyt_key_benefits include; txtKeybenefitsDesc is a separate field,
     * looked up from the root by its own id.
     */
    public final LytKeyBenefitsBinding lytKeyBenefits;
    /**
     * Same object as txtYmValue, typed as TextView. It is not a copy, so reading its text gives
     * what was typed into the EditText.
     */
    public final TextView mileageInput;
    public final TextView saveText;
    public final TextView txtCoverage;
    public final TextView txtEwPlan1;
    public final TextView txtEwPlan1Value;
    public final TextView txtEwPlan2;
    public final TextView txtEwPlan2Value;
    public final TextView txtEwPlan3;
    public final TextView txtEwPlan3Value;
    public final TextView txtEwPlan4;
    public final TextView txtEwPlan4Value;
    public final TextView txtKeybenefitsDesc;
    public final TextView txtLrmValue;
    public final EditText txtYmValue;
    public final TextView txtYourSaving;
    /**
     * schemeDesc1 to schemeAmount4 are not separate views. Each is the txtEwPlan text with the
     * same number, so schemeAmount3 and txtEwPlan3Value are one TextView.
     */
    public final TextView schemeDesc1;
    public final TextView schemeAmount1;
    public final TextView schemeDesc2;
    public final TextView schemeAmount2;
    public final TextView schemeDesc3;
    public final TextView schemeAmount3;
    public final TextView schemeDesc4;
    public final TextView schemeAmount4;
    public final LinearLayout mcHeader;
    public final LinearLayout mcpHeader;
    public final LinearLayout mcfContainer;
    public final LinearLayout mcfYr3Option;
    public final LinearLayout mcfYr2Option;
    /**
     * Nested binding for the include with id cart, built by LayoutCartCountBinding.bind.
     */
    public final LayoutCartCountBinding cart;

    /**
     * The constructor trusts its arguments. The sharing between mileageInput and txtYmValue, and
     * between the scheme fields and the plan texts, holds only when bind builds the object,
     * because a direct caller may pass distinct views.
     */
    public FragmentMyConviEwBinding(NestedScrollView rootView, AppCompatButton btnEwAddtoCart, LinearLayout cartSection, LinearLayout continueButton, LinearLayout ewSection, ImageView imgCarEw, ImageView imgEwInfo, ImageView imgIcMileage, LinearLayout length, LinearLayout llForEw4ThYears, LinearLayout llForEw5thYears, LinearLayout llForMc2Yr, LinearLayout llForMc3Years, LinearLayout llForMc4Years, LinearLayout llForMc5Years, LinearLayout llForMcp4thYr, LinearLayout llForMcp5thYears, LytActionbarBinding lytActionbar, MaterialCardView lytEwPlan1, MaterialCardView lytEwPlan2, MaterialCardView lytEwPlan3, MaterialCardView lytEwPlan4, LytKeyBenefitsBinding lytKeyBenefits, TextView mileageInput, TextView saveText, TextView txtCoverage, TextView txtEwPlan1, TextView txtEwPlan1Value, TextView txtEwPlan2, TextView txtEwPlan2Value, TextView txtEwPlan3, TextView txtEwPlan3Value, TextView txtEwPlan4, TextView txtEwPlan4Value, TextView txtKeybenefitsDesc, TextView txtLrmValue, EditText txtYmValue, TextView txtYourSaving, TextView schemeDesc1, TextView schemeAmount1, TextView schemeDesc2, TextView schemeAmount2, TextView schemeDesc3, TextView schemeAmount3, TextView schemeDesc4, TextView schemeAmount4, LinearLayout mcHeader, LinearLayout mcpHeader, LinearLayout mcfContainer, LinearLayout mcfYr3Option, LinearLayout mcfYr2Option, LayoutCartCountBinding cart) {
        this.rootView = rootView;
        this.btnEwAddtoCart = btnEwAddtoCart;
        this.cartSection = cartSection;
        this.continueButton = continueButton;
        this.ewSection = ewSection;
        this.imgCarEw = imgCarEw;
        this.imgEwInfo = imgEwInfo;
        this.imgIcMileage = imgIcMileage;
        this.length = length;
        this.llForEw4ThYears = llForEw4ThYears;
        this.llForEw5thYears = llForEw5thYears;
        this.llForMc2Yr = llForMc2Yr;
        this.llForMc3Years = llForMc3Years;
        this.llForMc4Years = llForMc4Years;
        this.llForMc5Years = llForMc5Years;
        this.llForMcp4thYr = llForMcp4thYr;
        this.llForMcp5thYears = llForMcp5thYears;
        this.lytActionbar = lytActionbar;
        this.lytEwPlan1 = lytEwPlan1;
        this.lytEwPlan2 = lytEwPlan2;
        this.lytEwPlan3 = lytEwPlan3;
        this.lytEwPlan4 = lytEwPlan4;
        this.lytKeyBenefits = lytKeyBenefits;
        this.mileageInput = mileageInput;
        this.saveText = saveText;
        this.txtCoverage = txtCoverage;
        this.txtEwPlan1 = txtEwPlan1;
        this.txtEwPlan1Value = txtEwPlan1Value;
        this.txtEwPlan2 = txtEwPlan2;
        this.txtEwPlan2Value = txtEwPlan2Value;
        this.txtEwPlan3 = txtEwPlan3;
        this.txtEwPlan3Value = txtEwPlan3Value;
        this.txtEwPlan4 = txtEwPlan4;
        this.txtEwPlan4Value = txtEwPlan4Value;
        this.txtKeybenefitsDesc = txtKeybenefitsDesc;
        this.txtLrmValue = txtLrmValue;
        this.txtYmValue = txtYmValue;
        this.txtYourSaving = txtYourSaving;
        this.schemeDesc1 = schemeDesc1;
        this.schemeAmount1 = schemeAmount1;
        this.schemeDesc2 = schemeDesc2;
        this.schemeAmount2 = schemeAmount2;
        this.schemeDesc3 = schemeDesc3;
        this.schemeAmount3 = schemeAmount3;
        this.schemeDesc4 = schemeDesc4;
        this.schemeAmount4 = schemeAmount4;
        this.mcHeader = mcHeader;
        this.mcpHeader = mcpHeader;
        this.mcfContainer = mcfContainer;
        this.mcfYr3Option = mcfYr3Option;
        this.mcfYr2Option = mcfYr2Option;
        this.cart = cart;
    }

    /**
     * Returns the stored root each time, the same view bind was given.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentMyConviEwBinding inflate(LayoutInflater inflater) {
        // Null parent and false: the root is inflated with no container to take layout parameters
        // from.
        return inflate(inflater, null, false);
    }

    public static FragmentMyConviEwBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is wanted, so inflate returns the layout
        // root rather than the parent. The addView below then attaches it; a true flag with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_my_convi_ew, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view must be in the layout; a missing one throws naming its id. */
    public static FragmentMyConviEwBinding bind(View rootView) {
        // Children are looked up in this order. The first missing id throws and later ids are
        // never searched, so the error names only one of several absent views.
        AppCompatButton btnEwAddtoCart = find(rootView, R.id.btn_ew_addto_cart);
        LinearLayout cartSection = find(rootView, R.id.cart_section);
        LinearLayout continueButton = find(rootView, R.id.continue_button);
        LinearLayout ewSection = find(rootView, R.id.ew_section);
        ImageView imgCarEw = find(rootView, R.id.img_car_ew);
        ImageView imgEwInfo = find(rootView, R.id.img_ew_info);
        ImageView imgIcMileage = find(rootView, R.id.img_ic_mileage);
        LinearLayout length = find(rootView, R.id.length);
        LinearLayout llForEw4ThYears = find(rootView, R.id.ll_for_ew4_th_years);
        LinearLayout llForEw5thYears = find(rootView, R.id.ll_for_ew5th_years);
        LinearLayout llForMc2Yr = find(rootView, R.id.ll_for_mc2_yr);
        LinearLayout llForMc3Years = find(rootView, R.id.ll_for_mc3_years);
        LinearLayout llForMc4Years = find(rootView, R.id.ll_for_mc4_years);
        LinearLayout llForMc5Years = find(rootView, R.id.ll_for_mc5_years);
        LinearLayout llForMcp4thYr = find(rootView, R.id.ll_for_mcp4th_yr);
        LinearLayout llForMcp5thYears = find(rootView, R.id.ll_for_mcp5th_years);
        // An include is found as a plain View first; its own binding class then looks up the views
        // inside it.
        View lytActionbarView = find(rootView, R.id.lyt_actionbar);
        LytActionbarBinding lytActionbar = LytActionbarBinding.bind(lytActionbarView);
        MaterialCardView lytEwPlan1 = find(rootView, R.id.lyt_ew_plan1);
        MaterialCardView lytEwPlan2 = find(rootView, R.id.lyt_ew_plan2);
        MaterialCardView lytEwPlan3 = find(rootView, R.id.lyt_ew_plan3);
        MaterialCardView lytEwPlan4 = find(rootView, R.id.lyt_ew_plan4);
        View lytKeyBenefitsView = find(rootView, R.id.lyt_key_benefits);
        LytKeyBenefitsBinding lytKeyBenefits = LytKeyBenefitsBinding.bind(lytKeyBenefitsView);
        // The current-mileage field (txt_ym_value, as txtYmValue): the details reply reads and fills it as mileageInput.
        TextView mileageInput = find(rootView, R.id.txt_ym_value);
        TextView saveText = find(rootView, R.id.save_text);
        TextView txtCoverage = find(rootView, R.id.txt_coverage);
        TextView txtEwPlan1 = find(rootView, R.id.txt_ew_plan1);
        TextView txtEwPlan1Value = find(rootView, R.id.txt_ew_plan1_value);
        TextView txtEwPlan2 = find(rootView, R.id.txt_ew_plan2);
        TextView txtEwPlan2Value = find(rootView, R.id.txt_ew_plan2_value);
        TextView txtEwPlan3 = find(rootView, R.id.txt_ew_plan3);
        TextView txtEwPlan3Value = find(rootView, R.id.txt_ew_plan3_value);
        TextView txtEwPlan4 = find(rootView, R.id.txt_ew_plan4);
        TextView txtEwPlan4Value = find(rootView, R.id.txt_ew_plan4_value);
        TextView txtKeybenefitsDesc = find(rootView, R.id.txt_keybenefits_desc);
        TextView txtLrmValue = find(rootView, R.id.txt_lrm_value);
        // txt_ym_value again, now as EditText. findViewById returns the same view as the
        // mileageInput lookup, so a TextView that is not an EditText passes that lookup and throws
        // ClassCastException here.
        EditText txtYmValue = find(rootView, R.id.txt_ym_value);
        TextView txtYourSaving = find(rootView, R.id.txt_your_saving);
        // The details reply writes each plan card's scheme and amount as schemeDesc*/schemeAmount*; the
        // plan selection recolours the same texts as txtEwPlan*/txtEwPlan*Value.
        TextView schemeDesc1 = txtEwPlan1;
        TextView schemeAmount1 = txtEwPlan1Value;
        TextView schemeDesc2 = txtEwPlan2;
        TextView schemeAmount2 = txtEwPlan2Value;
        TextView schemeDesc3 = txtEwPlan3;
        TextView schemeAmount3 = txtEwPlan3Value;
        TextView schemeDesc4 = txtEwPlan4;
        TextView schemeAmount4 = txtEwPlan4Value;
        LinearLayout mcHeader = find(rootView, R.id.mc_header);
        LinearLayout mcpHeader = find(rootView, R.id.mcp_header);
        LinearLayout mcfContainer = find(rootView, R.id.mcf_container);
        LinearLayout mcfYr3Option = find(rootView, R.id.mcf_yr3_option);
        LinearLayout mcfYr2Option = find(rootView, R.id.mcf_yr2_option);
        View cartView = find(rootView, R.id.cart);
        LayoutCartCountBinding cart = LayoutCartCountBinding.bind(cartView);
        // Arguments must follow the constructor's parameter order, which is not the lookup order.
        // mileageInput sits after lytKeyBenefits and the scheme aliases come after txtYourSaving,
        // so moving an argument of the same type compiles and binds the wrong field.
        return new FragmentMyConviEwBinding((NestedScrollView) rootView, btnEwAddtoCart, cartSection, continueButton, ewSection, imgCarEw, imgEwInfo, imgIcMileage, length, llForEw4ThYears, llForEw5thYears, llForMc2Yr, llForMc3Years, llForMc4Years, llForMc5Years, llForMcp4thYr, llForMcp5thYears, lytActionbar, lytEwPlan1, lytEwPlan2, lytEwPlan3, lytEwPlan4, lytKeyBenefits, mileageInput, saveText, txtCoverage, txtEwPlan1, txtEwPlan1Value, txtEwPlan2, txtEwPlan2Value, txtEwPlan3, txtEwPlan3Value, txtEwPlan4, txtEwPlan4Value, txtKeybenefitsDesc, txtLrmValue, txtYmValue, txtYourSaving, schemeDesc1, schemeAmount1, schemeDesc2, schemeAmount2, schemeDesc3, schemeAmount3, schemeDesc4, schemeAmount4, mcHeader, mcpHeader, mcfContainer, mcfYr3Option, mcfYr2Option, cart);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById starts at the root itself before searching its children, and returns null
        // when the id is not in this tree.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName turns the int id into its full resource name, so the message names
            // the layout id rather than a number.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked; the type comes from the caller's variable, and a mismatch
        // surfaces as ClassCastException at the caller's assignment.
        return (T) view;
    }
}
