/*
 * Builds the view holder for the OTP verification layout. inflate creates the layout and hands its
 * root to bind. bind looks up ten required child views by id in a fixed order: a text, five
 * EditText fields, a button, a resend ConstraintLayout and two AppCompatTextViews. It then passes
 * them to the constructor, which stores each view once in a final field. The root must be a
 * ConstraintLayout.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.tormefen.mykia.R;

/** Views of layout fragment_otp_verification; lookups by id, the first missing one is named in the exception. */
public final class FragmentOtpVerificationBinding {
    /**
     * Private and reached only through getRoot; bind fills it by casting the view it is given, so
     * that view must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * Filled by bind from id txt_otp_mobile_number.
     */
    public final TextView pageNumber;
    public final EditText otpET1;
    public final EditText otpET2;
    public final EditText otpET3;
    public final EditText otpET4;
    public final EditText otpET5;
    public final AppCompatButton btnOnBoardingOtpVerify;
    public final ConstraintLayout lytOnBoardingResend;
    public final AppCompatTextView resendLabel;
    /**
     * Filled by bind from id txt_on_boarding_resend_value.
     */
    public final AppCompatTextView faceLayoutFive;
    /** The same view as otpET1, under the name some callers read. */
    public final EditText faceOne;
    /** The same view as otpET2, under the name some callers read. */
    public final EditText faceTwo;
    /** The same view as otpET3, under the name some callers read. */
    public final EditText faceThree;
    /** The same view as otpET4, under the name some callers read. */
    public final EditText faceFour;
    /** The same view as otpET5, under the name some callers read. */
    public final EditText questionText;

    /**
     * Takes views already found and checks none of them for null; only bind checks each lookup
     * before calling it.
     */
    public FragmentOtpVerificationBinding(ConstraintLayout rootView, TextView pageNumber, EditText otpET1, EditText otpET2, EditText otpET3, EditText otpET4, EditText otpET5, AppCompatButton btnOnBoardingOtpVerify, ConstraintLayout lytOnBoardingResend, AppCompatTextView resendLabel, AppCompatTextView faceLayoutFive) {
        this.rootView = rootView;
        this.pageNumber = pageNumber;
        this.otpET1 = otpET1;
        this.otpET2 = otpET2;
        this.otpET3 = otpET3;
        this.otpET4 = otpET4;
        this.otpET5 = otpET5;
        this.btnOnBoardingOtpVerify = btnOnBoardingOtpVerify;
        this.lytOnBoardingResend = lytOnBoardingResend;
        this.resendLabel = resendLabel;
        this.faceLayoutFive = faceLayoutFive;
        // The five second names get the same objects as otpET1 to otpET5, so a change made to a
        // view through one name shows through the other.
        this.faceOne = otpET1;
        this.faceTwo = otpET2;
        this.faceThree = otpET3;
        this.faceFour = otpET4;
        this.questionText = otpET5;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static FragmentOtpVerificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOtpVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false while giving the parent lets the inflater build layout parameters for that
        // parent yet return the layout's own root; with true it would return the parent, which
        // bind could not cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOtpVerificationBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return, so id still
        // holds the id that failed; views found before it are dropped.
        missingId: {
            // Lookups run in this fixed order; if both otpET2 and otpET4 were absent, the
            // exception would name otpET2 only, since the search stops there.
            id = R.id.txt_otp_mobile_number;
            // findChildViewById searches beneath the root and returns null when no view has the
            // id; the cast throws ClassCastException if the id belongs to a view of another type.
            TextView pageNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageNumber == null) {
                break missingId;
            }

            id = R.id.otpET1;
            EditText otpET1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (otpET1 == null) {
                break missingId;
            }

            id = R.id.otpET2;
            EditText otpET2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (otpET2 == null) {
                break missingId;
            }

            id = R.id.otpET3;
            EditText otpET3 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (otpET3 == null) {
                break missingId;
            }

            id = R.id.otpET4;
            EditText otpET4 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (otpET4 == null) {
                break missingId;
            }

            id = R.id.otpET5;
            EditText otpET5 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (otpET5 == null) {
                break missingId;
            }

            id = R.id.btn_on_boarding_otp_verify;
            AppCompatButton btnOnBoardingOtpVerify = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOnBoardingOtpVerify == null) {
                break missingId;
            }

            id = R.id.lyt_on_boarding_resend;
            ConstraintLayout lytOnBoardingResend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytOnBoardingResend == null) {
                break missingId;
            }

            id = R.id.txt_on_boarding_resend_label;
            AppCompatTextView resendLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (resendLabel == null) {
                break missingId;
            }

            id = R.id.txt_on_boarding_resend_value;
            AppCompatTextView faceLayoutFive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (faceLayoutFive == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root itself is cast here, so a root
            // of another type throws at this point.
            return new FragmentOtpVerificationBinding((ConstraintLayout) rootView, pageNumber, otpET1, otpET2, otpET3, otpET4, otpET5, btnOnBoardingOtpVerify, lytOnBoardingResend, resendLabel, faceLayoutFive);
        }
        // getResourceName gives the full package:type/entry name, so a missing otpET3 yields a
        // message ending in id/otpET3.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
