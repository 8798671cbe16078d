package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.EmptyStringFormUrlAltLambda

/**
 * Loading is posted to navigateEvent first, so observers see it before the final value replaces
 * it.
 */
suspend fun OtpVerificationViewModel.loadMobileNumberLambda() {
    navigateEvent.value = Resource.Loading
    // Throws NullPointerException if mobileNumber holds null, after Loading has already been posted.
    val key = mobileNumber.value!!
    navigateEvent.value = com.bumptech.glide.d.P(EmptyStringFormUrlAltLambda(null))
}
