/*
 * Gives callers typed fields for the first onboarding screen: one button and two text views. The
 * inflate overloads create the layout and pass its root to bind. bind finds the three views in
 * order and throws on the first one that is missing.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of layout fragment_onboarding_landing; lookups by id, the first missing one is named in the exception. */
public final class FragmentOnboardingLandingBinding {
    /**
     * This field is private, so outside code reaches the root only through getRoot. bind casts the
     * root to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final AppCompatButton btnOnBoardingLandingProudOwner;
    public final TextView txtOnBoardingLandingNotYet;
    public final TextView txtOnBoardingLandingAlreadyRegistered;

    public FragmentOnboardingLandingBinding(ConstraintLayout rootView, AppCompatButton btnOnBoardingLandingProudOwner, TextView txtOnBoardingLandingNotYet, TextView txtOnBoardingLandingAlreadyRegistered) {
        this.rootView = rootView;
        this.btnOnBoardingLandingProudOwner = btnOnBoardingLandingProudOwner;
        this.txtOnBoardingLandingNotYet = txtOnBoardingLandingNotYet;
        this.txtOnBoardingLandingAlreadyRegistered = txtOnBoardingLandingAlreadyRegistered;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingLandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent only when attachToParent is true. In
     * that case parent must not be null.
     */
    public static FragmentOnboardingLandingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingLandingBinding bind(View rootView) {
        int id;
        // Each null lookup breaks out of this labeled block with id set to the view that failed,
        // so the return below is skipped.
        missingId: {
            id = R.id.btn_on_boarding_landing_proud_owner;
            AppCompatButton btnOnBoardingLandingProudOwner = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOnBoardingLandingProudOwner == null) {
                break missingId;
            }

            id = R.id.txt_on_boarding_landing_not_yet;
            TextView txtOnBoardingLandingNotYet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOnBoardingLandingNotYet == null) {
                break missingId;
            }

            id = R.id.txt_on_boarding_landing_already_registered;
            TextView txtOnBoardingLandingAlreadyRegistered = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtOnBoardingLandingAlreadyRegistered == null) {
                break missingId;
            }

            // Reached only when all three views were found. A root of another type fails at the
            // ConstraintLayout cast.
            return new FragmentOnboardingLandingBinding((ConstraintLayout) rootView, btnOnBoardingLandingProudOwner, txtOnBoardingLandingNotYet, txtOnBoardingLandingAlreadyRegistered);
        }
        // For example, if txt_on_boarding_landing_not_yet is absent, the message names it by its
        // full resource name, and no binding is returned.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
