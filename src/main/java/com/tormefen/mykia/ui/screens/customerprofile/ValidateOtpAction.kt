/*
 * Sets viewModel.resetEvent to Loading, then replaces it with the value com.bumptech.glide.d.P
 * returns for a ValidateDeleteAccountOtp built from the delete-account OTP request.
 */
package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestValidateOTPForDeleteAccount
import com.tormefen.mykia.data.repository.ValidateDeleteAccountOtp

suspend fun validateOtpAction(viewModel: CustomerProfileViewModel, request: RequestValidateOTPForDeleteAccount) {
    // Loading is written first so that anything observing resetEvent can react before the outcome
    // replaces it.
    viewModel.resetEvent.value = Resource.Loading
    viewModel.resetEvent.value = com.bumptech.glide.d.P(ValidateDeleteAccountOtp(request, null))
}
