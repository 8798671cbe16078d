package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestValidateOtp
import kotlinx.coroutines.launch

// Requests of the OTP screen under the names its click handler calls; each runs in the view
// model's scope.

/** Asks again for an OTP for [mobileNumber]; the result lands in loadingEvent. */
fun OtpVerificationViewModel.executeFetchOtpStatus(mobileNumber: String) {
    viewModelScope.launch { fetchOtpStatusLambda(mobileNumber) }
}

/** Checks the entered OTP; the result lands in timerEvent. */
fun OtpVerificationViewModel.callValidateOtpApi(request: RequestValidateOtp) {
    viewModelScope.launch { validateOtpLambda(request) }
}
