/*
 * Requests an OTP as a suspending block. It posts Loading to the view model's mutableNavigation,
 * awaits repository.fetchByKey for the mobile number, and then replaces Loading with the response.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.loginbyotp

import com.tormefen.mykia.data.network.model.Resource

class RequestOtpCoroutine(
    private val viewModel: LoginByOtpViewModel,
    private val mobileNumber: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: LoginByOtpViewModel, mobileNumber: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, mobileNumber)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = requestOtp()

    suspend fun requestOtp() {
        // LiveData.value may only be set on the main thread, so this must be launched from a
        // main-thread scope.
        viewModel.mutableNavigation.value = Resource.Loading
        val liveData = viewModel.mutableNavigation
        val asyncResponse = viewModel.repository.fetchByKey(mobileNumber)
        liveData.value = asyncResponse
    }
}
