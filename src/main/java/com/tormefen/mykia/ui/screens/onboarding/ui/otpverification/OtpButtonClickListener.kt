/*
 * Handles taps on the OTP screen: mode 0 asks the view model to fetch the OTP status again, and
 * any other mode checks the five single-character boxes and submits the code. The fragment's
 * source-screen string picks the submit call. Each branch builds a request from the view model's
 * otpStatus, stored preferences and the typed code, posts Loading and then the repository result
 * to a LiveData, and attaches an OtpVerificationObserver with its own mode to the fragment's view
 * lifecycle. If the source string matches none of the four values, a valid tap does nothing.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestLoginWithOtp
import com.tormefen.mykia.data.network.model.request.RequestSignupWithMobile
import com.tormefen.mykia.data.network.model.request.RequestSignupWithVin
import com.tormefen.mykia.data.network.model.request.RequestValidateOtp
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.SourceFragmentValue
import kotlinx.coroutines.launch

class OtpButtonClickListener(
    val fragment: OtpVerificationFragment,
    val resendOrLetsgo: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (resendOrLetsgo) {
            // Nothing is requested while otpStatus holds no value, because let skips a null.
            0 -> {
                fragment.mOtpVerificationViewModel.otpStatus.value?.let {
                    fragment.mOtpVerificationViewModel.executeFetchOtpStatus(
                        it
                    )
                }
            }
            else -> {
                // Boxes are joined in the order faceOne to faceFour, then questionText, so typing
                // 1, 2, 3, 4, 5 gives "12345".
                val otpCode: String =
                    fragment.binding.faceOne.text.toString() + fragment.binding.faceTwo.text.toString() + fragment.binding.faceThree.text.toString() + fragment.binding.faceFour.text.toString() + fragment.binding.questionText.text.toString()
                // The checks run in order and only the first failing one shows a message, so each
                // tap shows at most one snackbar.
                if (fragment.binding.faceOne.text.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "OTP should not be empty")
                } else if (fragment.binding.faceTwo.text.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "OTP should not be empty")
                } else if (fragment.binding.faceThree.text.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "OTP should not be empty")
                } else if (fragment.binding.faceFour.text.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "OTP should not be empty")
                } else if (fragment.binding.questionText.text.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "OTP should not be empty")
                } else if (otpCode.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "OTP should not be empty")
                } else if (otpCode.length != 5) {
                    CommonUtils.showSnackbar(fragment, "Please enter complete OTP")
                } else {
                    // The comparison is with the enum constant's string form, so mSourceFragment
                    // must hold exactly that text.
                    if (fragment.mSourceFragment== SourceFragmentValue.SignupWithVin.toString()){
                        val viewModel = fragment.mOtpVerificationViewModel
                        // viewModelScope runs on the main dispatcher, so setting value directly is
                        // allowed; observers see Loading first, then the result once signupWithVin
                        // returns.
                        viewModel.viewModelScope.launch {
                            val requestLoginWithVin = RequestSignupWithVin(
                                viewModel.otpStatus.value,
                                "Kia",
                                otpCode,
                                "MYKIA",
                                "N",
                                SharedPreferenceManager.getStringValue("pref_firebase_token"),
                                1,
                                SharedPreferenceManager.getStringValue("pref_vin")
                            )
                            viewModel.otpSentEvent.value = Resource.Loading
                            viewModel.otpSentEvent.value =
                                viewModel.authRepository.signupWithVin(requestLoginWithVin)
                        }
                        // The observer is attached after launch, but LiveData hands the latest
                        // value to a newly active observer, so the Loading state is not lost. Mode
                        // 3 is used for this flow. Each tap makes a new listener, so the observer is
                        // added only while none is registered.
                        if (!fragment.mOtpVerificationViewModel.otpSentEvent.hasObservers())
                            fragment.mOtpVerificationViewModel.otpSentEvent.observe(
                                fragment.viewLifecycleOwner,
                                OtpVerificationObserver(
                                    fragment,
                                    3)
                            )
                    }else if(fragment.mSourceFragment== SourceFragmentValue.SignupWithPhoneNumber.toString()){
                        // This flow and the two below clear pref_vin before sending; only the VIN
                        // flow keeps it and sends it in its request.
                        SharedPreferenceManager.setStringValue("pref_vin", null)
                        val viewModel = fragment.mOtpVerificationViewModel
                        viewModel.viewModelScope.launch {
                            // Unlike the VIN request, this one carries the view model's
                            // mobileNumber and the stored pref_email.
                            val requestSignupWithMobile = RequestSignupWithMobile(
                                viewModel.otpStatus.value,
                                viewModel.mobileNumber.value,
                                otpCode,
                                "MYKIA",
                                "N",
                                SharedPreferenceManager.getStringValue("pref_firebase_token"),
                                1,
                                SharedPreferenceManager.getStringValue("pref_email")
                            )
                            // Results go to otpVerifiedEvent here, apart from the VIN flow's
                            // otpSentEvent, so each observer mode sees only its own flow's
                            // results.
                            viewModel.otpVerifiedEvent.value = Resource.Loading
                            viewModel.otpVerifiedEvent.value =
                                viewModel.authRepository.signupWithMobile(requestSignupWithMobile)
                        }
                        // This is guarded like the VIN flow, so repeated taps add no second
                        // observer.
                        if (!fragment.mOtpVerificationViewModel.otpVerifiedEvent.hasObservers())
                            fragment.mOtpVerificationViewModel.otpVerifiedEvent.observe(
                                fragment.viewLifecycleOwner,
                                OtpVerificationObserver(
                                    fragment,
                                    4)
                            )
                    }else if(fragment.mSourceFragment== SourceFragmentValue.LoginWithOtp.toString()){
                        SharedPreferenceManager.setStringValue("pref_vin", null)
                        val viewModel = fragment.mOtpVerificationViewModel
                        viewModel.viewModelScope.launch {
                            // Sends "Y" where both signup requests send "N", and carries no VIN,
                            // mobile number or email.
                            val requestLoginWithOtp = RequestLoginWithOtp(
                                viewModel.otpStatus.value,
                                "MYKIA",
                                1,
                                SharedPreferenceManager.getStringValue("pref_firebase_token"),
                                "Y",
                                otpCode
                            )
                            // This flow reports through resendOtpEvent, the LiveData that the
                            // observer below watches with mode 5.
                            viewModel.resendOtpEvent.value = Resource.Loading
                            viewModel.resendOtpEvent.value =
                                viewModel.authRepository.loginWithOtp(requestLoginWithOtp)
                        }
                        if (!fragment.mOtpVerificationViewModel.resendOtpEvent.hasObservers())
                            fragment.mOtpVerificationViewModel.resendOtpEvent.observe(
                                fragment.viewLifecycleOwner,
                                OtpVerificationObserver(
                                    fragment,
                                    5)
                            )
                    } else if (fragment.mSourceFragment == SourceFragmentValue.LoginWithPassword.toString()){
                        SharedPreferenceManager.setStringValue("pref_vin", null)
                        // Only otpStatus, the code and the "MYKIA" literal go into this request,
                        // and it is sent through callValidateOtpApi rather than from a coroutine
                        // here.
                        val requestLoginWithPassword = RequestValidateOtp(
                            fragment.mOtpVerificationViewModel.otpStatus.value,
                            otpCode,
                            "MYKIA"
                        )
                        fragment.mOtpVerificationViewModel.callValidateOtpApi(requestLoginWithPassword)
                        // Here the observer is attached to timerEvent with mode 2, and only once
                        // while the view lifecycle keeps it registered.
                        if (!fragment.mOtpVerificationViewModel.timerEvent.hasObservers())
                            fragment.mOtpVerificationViewModel.timerEvent.observe(
                                fragment.viewLifecycleOwner,
                                OtpVerificationObserver(
                                    fragment,
                                    2)
                            )
                    }
                }
            }
        }
    }
}
