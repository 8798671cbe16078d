/*
 * Posts Resource.Loading to loadingEvent, then replaces it with the result of
 * StringRepository.fetchByKey for the given mobile number.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.StringRepository

suspend fun OtpVerificationViewModel.fetchOtpStatusLambda(mobileNumber: String) {
    loadingEvent.value = Resource.Loading
    loadingEvent.value = StringRepository.fetchByKey(mobileNumber)
}
