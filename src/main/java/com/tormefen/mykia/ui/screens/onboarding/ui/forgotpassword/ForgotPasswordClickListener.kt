/*
 * Handles two buttons of ForgotPasswordFragment, chosen by clickType. 0 asks the view model for an
 * OTP for the stored mobile number. Any other value validates the new-password form and, if every
 * check passes, sends two requests through the fragment's view model. The listener reads the
 * fragment's binding and writes its entered* fields directly, so it must be attached only after
 * onCreateView has set binding and viewModel.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.tormefen.mykia.data.network.model.request.RequestSubmitForgotPassword
import com.tormefen.mykia.data.network.model.request.Requestforgotpassword
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.patternPassword

/**
 * clickType is compared only against 0, so 1 or any other value takes the form path.
 */
class ForgotPasswordClickListener(private val fragment: ForgotPasswordFragment, private val clickType: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val phoneNumber = fragment.viewModel.userMobileNumber.value
                // With no number stored, the click does nothing and shows no message.
                if(phoneNumber != null) {
                    fragment.viewModel.executeOtpRequest(phoneNumber)
                }

            }
            else -> {
                // Each input is trimmed and saved on the fragment before validation, so
                // surrounding spaces never count toward the checks. Each binding property must
                // hold a TextInputEditText, or the cast throws.
                fragment.enteredNewPassword = (fragment.binding.txtMenuExchangeYourCar as TextInputEditText).text.toString().trim()
                fragment.enteredReEnterPassword = (fragment.binding.expContainerSales as TextInputEditText).text.toString().trim()
                fragment.enteredOtp = (fragment.binding.rootView as TextInputEditText).text.toString().trim()
                // Only the first failing check shows a snackbar. For instance, a new password
                // "abc" re-entered as "abc" with an empty OTP reports "Invalid password" if "abc"
                // fails patternPassword, before the OTP is looked at.
                if(fragment.enteredNewPassword.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "Please enter new password")
                } else if(fragment.enteredReEnterPassword.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "Please re-enter new password")
                } else if(!CommonUtils.isValidString(fragment.enteredNewPassword, patternPassword)) {
                    CommonUtils.showSnackbar(fragment, "Invalid password")
                } else if(fragment.enteredReEnterPassword.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "Please re-enter new password")
                } else if(fragment.enteredOtp.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "Please enter OTP")
                } else if(fragment.enteredOtp.length!=5) {
                    CommonUtils.showSnackbar(fragment, "Please enter valid OTP")
                } else if(fragment.enteredNewPassword != fragment.enteredReEnterPassword) {
                    CommonUtils.showSnackbar(fragment, "New password and re-enter password are not matching")
                } else {
                    // The !! throws NullPointerException if no number is stored at this point.
                    val phoneNumber = fragment.viewModel.userMobileNumber.value!!
                    // The mobile number and the new password go through CommonUtils.encrypt before
                    // the first request is built; "N" and "SAMPLEAPP" are passed as literals.
                    val enteredMobile = CommonUtils.encrypt(phoneNumber).toString()
                    val enteredNewPassword = CommonUtils.encrypt(fragment.enteredNewPassword).toString()
                    val requestSubmitForgotPassword = RequestSubmitForgotPassword(enteredMobile, enteredNewPassword, "N", "SAMPLEAPP")
                    fragment.viewModel.executeSubmitForgotPasswordAction(requestSubmitForgotPassword)
                    // This second request carries the OTP, the password and the number as entered,
                    // not the encrypted strings. It is sent right after the first without waiting
                    // for it.
                    val requestForgotPassword = Requestforgotpassword("N", fragment.enteredOtp, fragment.enteredNewPassword, "SAMPLEAPP", fragment.viewModel.userMobileNumber.value!!)
                    fragment.viewModel.executeRequestForgotPasswordAction(requestForgotPassword)
                }
            }
        }
    }
}
