/*
 * Gives callers typed fields for the VIN entry step of onboarding: an included base layout, the
 * VIN input field and its container, an info icon, a continue button and two text links. The
 * inflate overloads create the layout and pass its root to bind. bind looks up each view in order,
 * wraps the base layout in its own binding, and throws on the first view it cannot find.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tormefen.mykia.R;

/** Views of layout fragment_onboarding_get_vin; lookups by id, the first missing one is named in the exception. */
public final class FragmentOnboardingGetVinBinding {
    /**
     * This field is private, so outside code reaches the root only through getRoot. bind casts the
     * root it is given to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Binding of the included layout with id base_lyt, built by LayoutOnboardingBaseBinding.bind.
     * Callers reach that layout's inner views through this field.
     */
    public final LayoutOnboardingBaseBinding baseLyt;
    /**
     * The TextInputLayout container and the TextInputEditText inside it are separate fields, each
     * found by its own id.
     */
    public final TextInputLayout edtLytOnBoardingVinNo;
    public final TextInputEditText edtOnBoardingVinNo;
    public final ImageView imgInfo;
    public final AppCompatButton btnOnBoardingGetVinContinue;
    public final AppCompatTextView txtOnBoardingLandingUserterms;
    public final AppCompatTextView txtOnBoardingLandingPrivacyPolicy;

    public FragmentOnboardingGetVinBinding(ConstraintLayout rootView, LayoutOnboardingBaseBinding baseLyt, TextInputLayout edtLytOnBoardingVinNo, TextInputEditText edtOnBoardingVinNo, ImageView imgInfo, AppCompatButton btnOnBoardingGetVinContinue, AppCompatTextView txtOnBoardingLandingUserterms, AppCompatTextView txtOnBoardingLandingPrivacyPolicy) {
        this.rootView = rootView;
        this.baseLyt = baseLyt;
        this.edtLytOnBoardingVinNo = edtLytOnBoardingVinNo;
        this.edtOnBoardingVinNo = edtOnBoardingVinNo;
        this.imgInfo = imgInfo;
        this.btnOnBoardingGetVinContinue = btnOnBoardingGetVinContinue;
        this.txtOnBoardingLandingUserterms = txtOnBoardingLandingUserterms;
        this.txtOnBoardingLandingPrivacyPolicy = txtOnBoardingLandingPrivacyPolicy;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingGetVinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true.
     * In that case parent must not be null.
     */
    public static FragmentOnboardingGetVinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_get_vin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingGetVinBinding bind(View rootView) {
        int id;
        missingId: {
            // The included base layout is looked up and bound first, before any of this layout's
            // own views are checked.
            id = R.id.base_lyt;
            View baseLytView = ViewBindings.findChildViewById(rootView, id);
            if (baseLytView == null) {
                break missingId;
            }
            LayoutOnboardingBaseBinding baseLyt = LayoutOnboardingBaseBinding.bind(baseLytView);

            // The container and the edit text are each checked for null. If either one is missing,
            // bind throws even when the other is present.
            id = R.id.edt_lyt_on_boarding_vin_no;
            TextInputLayout edtLytOnBoardingVinNo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (edtLytOnBoardingVinNo == null) {
                break missingId;
            }

            id = R.id.edt_on_boarding_vin_no;
            TextInputEditText edtOnBoardingVinNo = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtOnBoardingVinNo == null) {
                break missingId;
            }

            id = R.id.img_info;
            ImageView imgInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.btn_on_boarding_get_vin_continue;
            AppCompatButton btnOnBoardingGetVinContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOnBoardingGetVinContinue == null) {
                break missingId;
            }

            id = R.id.txt_on_boarding_landing_userterms;
            AppCompatTextView txtOnBoardingLandingUserterms = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOnBoardingLandingUserterms == null) {
                break missingId;
            }

            id = R.id.txt_on_boarding_landing_privacy_policy;
            AppCompatTextView txtOnBoardingLandingPrivacyPolicy = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOnBoardingLandingPrivacyPolicy == null) {
                break missingId;
            }

            // Reached only when all seven lookups have returned a view. A root that is not a
            // ConstraintLayout fails at this cast.
            return new FragmentOnboardingGetVinBinding((ConstraintLayout) rootView, baseLyt, edtLytOnBoardingVinNo, edtOnBoardingVinNo, imgInfo, btnOnBoardingGetVinContinue, txtOnBoardingLandingUserterms, txtOnBoardingLandingPrivacyPolicy);
        }
        // id still holds the lookup that failed. For example, a missing img_info is reported by
        // its full resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
