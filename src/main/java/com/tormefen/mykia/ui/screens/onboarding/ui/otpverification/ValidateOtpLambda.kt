/*
 * Sets timerEvent to Resource.Loading, then to whatever com.bumptech.glide.d.P returns for a
 * ValidateOtpContinuation built from the request and null, so observers see Loading first.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestValidateOtp
import com.tormefen.mykia.data.repository.ValidateOtpContinuation

suspend fun OtpVerificationViewModel.validateOtpLambda(otpRequest: RequestValidateOtp) {
    timerEvent.value = Resource.Loading
    timerEvent.value = com.bumptech.glide.d.P(ValidateOtpContinuation(otpRequest, null))
}
