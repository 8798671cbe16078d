/*
 * Holds the views of either of two number-entry forms in one type. Each constructor fills only its
 * own form's five views and sets the other five to null. It also points mobileNumberInput at its
 * own number field, so code that needs only the number can read that field for either form. There
 * is no bind or inflate here; callers pass in views they already have and must null-check
 * form-specific fields before using them.
 */
package com.tormefen.mykia.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of one of two layouts: the login-by-OTP form (first constructor) or the new
 * phone number form (second constructor). The fields of the other layout stay null.
 */
public final class LoginByOtpBinding {
    /**
     * Exposed only through getRoot; both constructors store it as given.
     */
    private final ConstraintLayout rootView;
    // Login by OTP.
    public final AppCompatButton btnLoginByOtpLogin;
    public final TextInputEditText edtLoginByOtpMobile;
    public final TextView txtLoginByOtpDetailsLabel;
    public final TextView txtLoginByOtpViaPassword;
    public final TextView txtLoginByOtpWelcome;
    // New phone number.
    public final AppCompatButton btnOnBoardingNewPhoneContinue;
    public final TextInputEditText edtOnBoardingNewUserPhone;
    public final TextView txtOnBoardingNewPhoneAlreadyRegistered;
    public final TextView txtOnBoardingNewUserDetailsLabel3;
    public final TextView txtOnBoardingNewUserWelcomeLabel3;
    /** The number field of whichever form this binding holds. */
    public final TextInputEditText mobileNumberInput;

    /**
     * Used for the login-by-OTP form; every new-phone field ends up null.
     */
    public LoginByOtpBinding(ConstraintLayout rootView, AppCompatButton btnLoginByOtpLogin,
            TextInputEditText edtLoginByOtpMobile, TextView txtLoginByOtpDetailsLabel,
            TextView txtLoginByOtpViaPassword, TextView txtLoginByOtpWelcome) {
        this.rootView = rootView;
        this.btnLoginByOtpLogin = btnLoginByOtpLogin;
        this.edtLoginByOtpMobile = edtLoginByOtpMobile;
        this.txtLoginByOtpDetailsLabel = txtLoginByOtpDetailsLabel;
        this.txtLoginByOtpViaPassword = txtLoginByOtpViaPassword;
        this.txtLoginByOtpWelcome = txtLoginByOtpWelcome;
        this.btnOnBoardingNewPhoneContinue = null;
        this.edtOnBoardingNewUserPhone = null;
        this.txtOnBoardingNewPhoneAlreadyRegistered = null;
        this.txtOnBoardingNewUserDetailsLabel3 = null;
        this.txtOnBoardingNewUserWelcomeLabel3 = null;
        // Aliases the OTP number field, so both fields refer to the same view.
        this.mobileNumberInput = edtLoginByOtpMobile;
    }

    /** The last argument only tells this shape apart from the other constructor. */
    public LoginByOtpBinding(ConstraintLayout rootView, AppCompatButton btnOnBoardingNewPhoneContinue,
            TextInputEditText edtOnBoardingNewUserPhone, TextView txtOnBoardingNewPhoneAlreadyRegistered,
            TextView txtOnBoardingNewUserDetailsLabel3, TextView txtOnBoardingNewUserWelcomeLabel3, int variant) {
        // Mirrors the first constructor with the roles swapped; here the OTP fields are the ones
        // set to null.
        this.rootView = rootView;
        this.btnLoginByOtpLogin = null;
        this.edtLoginByOtpMobile = null;
        this.txtLoginByOtpDetailsLabel = null;
        this.txtLoginByOtpViaPassword = null;
        this.txtLoginByOtpWelcome = null;
        this.btnOnBoardingNewPhoneContinue = btnOnBoardingNewPhoneContinue;
        this.edtOnBoardingNewUserPhone = edtOnBoardingNewUserPhone;
        this.txtOnBoardingNewPhoneAlreadyRegistered = txtOnBoardingNewPhoneAlreadyRegistered;
        this.txtOnBoardingNewUserDetailsLabel3 = txtOnBoardingNewUserDetailsLabel3;
        this.txtOnBoardingNewUserWelcomeLabel3 = txtOnBoardingNewUserWelcomeLabel3;
        // Aliases the new-user phone field; mobileNumberInput is null only if that argument was
        // null.
        this.mobileNumberInput = edtOnBoardingNewUserPhone;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
