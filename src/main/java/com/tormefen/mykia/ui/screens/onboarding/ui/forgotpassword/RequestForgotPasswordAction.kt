/*
 * Suspend block for the forgot-password request: it first sets the view model's mutableDialog to
 * Loading so observers can react before the call, then sets it to whatever d.P returns for a
 * ForgotPasswordCall built from the stored request.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.Requestforgotpassword
import com.tormefen.mykia.data.repository.ForgotPasswordCall

class RequestForgotPasswordAction(private val viewModel: ForgotPasswordViewModel, private val forgotPasswordRequest: Requestforgotpassword) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion argument is discarded, so both constructors build the same object.
     */
    constructor(viewModel: ForgotPasswordViewModel, forgotPasswordRequest: Requestforgotpassword, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, forgotPasswordRequest)

    /**
     * Ignores the scope and delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableDialog.value = (Resource.Loading)
        // This assignment happens only after d.P returns; if it throws, mutableDialog keeps
        // Loading.
        viewModel.mutableDialog.value = com.bumptech.glide.d.P(ForgotPasswordCall(forgotPasswordRequest, null))
    }
}
