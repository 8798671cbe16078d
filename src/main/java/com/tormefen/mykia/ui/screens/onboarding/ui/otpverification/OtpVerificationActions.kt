package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestValidateOtp
import kotlinx.coroutines.launch

// Requests of the OTP screen under the names its click handler calls; each runs in the view
// model's scope.

/** Asks again for an OTP for [mobileNumber]; the result lands in loadingEvent (observer type 1: a new countdown or the server's message). */
fun OtpVerificationViewModel.executeFetchOtpStatus(mobileNumber: String) {
    viewModelScope.launch { fetchOtpStatusLambda(mobileNumber) }
}

/** Checks the entered OTP; the result lands in timerEvent. */
fun OtpVerificationViewModel.callValidateOtpApi(request: RequestValidateOtp) {
    viewModelScope.launch { validateOtpLambda(request) }
}

/** Looks up the signed-in number's details; the result lands in navigateEvent. */
fun OtpVerificationViewModel.loadMobileNumber() {
    viewModelScope.launch { loadMobileNumberLambda() }
}

/** Stores the new user's details through the user repository. */
fun OtpVerificationViewModel.saveUserDetails(userDetails: com.tormefen.mykia.data.network.model.response.getnewuserdetails.DataGetNewUserDetails) {
    viewModelScope.launch { saveUserDetailsLambda(userDetails) }
}
