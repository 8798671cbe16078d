/*
 * Wraps an already inflated LinearLayout block and exposes twelve of its descendants, eleven
 * images and one nested layout, as final fields. The static bind resolves each child by id through
 * the private find helper, in declaration order, and only then builds the instance, so no binding
 * exists while a child is missing. Nothing here inflates views or sets their content; callers read
 * the fields after bind returns.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.tormefen.mykia.R;

/** Holds the views of an included header block; bound from its container view. */
public final class LytKeyBenefitsBinding {
    public final LinearLayout rootView;
    public final ImageView benefitIconOne;
    public final ImageView benefitIconThree;
    public final ImageView benefitIconTwo;
    public final ImageView imgCompleteProtection;
    public final ImageView imgGenuineParts;
    public final ImageView imgPeaceOfMind;
    public final ImageView imgUpFrontValue;
    public final ImageView ivCompleteProtection;
    public final ImageView ivExtensiveRiskCoverage;
    public final ImageView ivGenuineParts;
    public final ImageView ivPeaceOfMind;
    /**
     * Found by id beneath the root, but findViewById also matches the view it is called on, so a
     * root carrying this id would make this field and rootView the same object.
     */
    public final LinearLayout lytViewKeyBenefits;

    /**
     * Stores each argument as given with no check, so a null passed here stays null in its field
     * until a caller touches it.
     */
    public LytKeyBenefitsBinding(LinearLayout rootView, ImageView benefitIconOne, ImageView benefitIconThree, ImageView benefitIconTwo, ImageView imgCompleteProtection, ImageView imgGenuineParts, ImageView imgPeaceOfMind, ImageView imgUpFrontValue, ImageView ivCompleteProtection, ImageView ivExtensiveRiskCoverage, ImageView ivGenuineParts, ImageView ivPeaceOfMind, LinearLayout lytViewKeyBenefits) {
        this.rootView = rootView;
        this.benefitIconOne = benefitIconOne;
        this.benefitIconThree = benefitIconThree;
        this.benefitIconTwo = benefitIconTwo;
        this.imgCompleteProtection = imgCompleteProtection;
        this.imgGenuineParts = imgGenuineParts;
        this.imgPeaceOfMind = imgPeaceOfMind;
        this.imgUpFrontValue = imgUpFrontValue;
        this.ivCompleteProtection = ivCompleteProtection;
        this.ivExtensiveRiskCoverage = ivExtensiveRiskCoverage;
        this.ivGenuineParts = ivGenuineParts;
        this.ivPeaceOfMind = ivPeaceOfMind;
        this.lytViewKeyBenefits = lytViewKeyBenefits;
    }

    public LinearLayout getRoot() {
        return rootView;
    }


    /** Every view must be in the layout; a missing one throws naming its id. */
    public static LytKeyBenefitsBinding bind(View rootView) {
        // Lookups run top to bottom: if benefit_icon_three is absent, benefit_icon_one is found,
        // the next call throws, and none of the later ids is searched.
        ImageView benefitIconOne = find(rootView, R.id.benefit_icon_one);
        ImageView benefitIconThree = find(rootView, R.id.benefit_icon_three);
        ImageView benefitIconTwo = find(rootView, R.id.benefit_icon_two);
        ImageView imgCompleteProtection = find(rootView, R.id.img_complete_protection);
        ImageView imgGenuineParts = find(rootView, R.id.img_genuine_parts);
        ImageView imgPeaceOfMind = find(rootView, R.id.img_peace_of_mind);
        ImageView imgUpFrontValue = find(rootView, R.id.img_up_front_value);
        ImageView ivCompleteProtection = find(rootView, R.id.iv_complete_protection);
        ImageView ivExtensiveRiskCoverage = find(rootView, R.id.iv_extensive_risk_coverage);
        ImageView ivGenuineParts = find(rootView, R.id.iv_genuine_parts);
        ImageView ivPeaceOfMind = find(rootView, R.id.iv_peace_of_mind);
        LinearLayout lytViewKeyBenefits = find(rootView, R.id.lyt_view_key_benefits);
        // The root is cast only after all twelve lookups succeed, so a missing child surfaces as
        // the NullPointerException and a root that is not a LinearLayout as a ClassCastException
        // here.
        return new LytKeyBenefitsBinding((LinearLayout) rootView, benefitIconOne, benefitIconThree, benefitIconTwo, imgCompleteProtection, imgGenuineParts, imgPeaceOfMind, imgUpFrontValue, ivCompleteProtection, ivExtensiveRiskCoverage, ivGenuineParts, ivPeaceOfMind, lytViewKeyBenefits);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // The message carries the full resource name in package:id/entry form rather than the
            // bare integer id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
