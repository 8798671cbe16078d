/*
 * Wraps one suspend step for the OTP view model: when otpStatus holds a non-empty value,
 * allVehiclesEvent gets Loading and then the fetchAllVehicles result, and otherwise nothing is
 * posted.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import com.tormefen.mykia.data.network.model.Resource

class SendOtpCoroutine(
    val viewModel: OtpVerificationViewModel
) {
    suspend operator fun invoke() {
        if (!viewModel.otpStatus.value.isNullOrEmpty()) {
            viewModel.allVehiclesEvent.value = Resource.Loading
            viewModel.allVehiclesEvent.value = viewModel.userRepository.fetchAllVehicles()
        }
    }
}

/** Runs SendOtpCoroutine for this view model. */
suspend fun OtpVerificationViewModel.sendOtp() = SendOtpCoroutine(this)()
