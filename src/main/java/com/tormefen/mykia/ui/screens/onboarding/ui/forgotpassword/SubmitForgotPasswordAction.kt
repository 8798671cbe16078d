/*
 * Suspend block for submitting the forgot-password request: it sets the view model's
 * mutableNavigation to Loading, then to the value d.P returns for a SubmitForgotPasswordLambda
 * built from the stored request.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitForgotPassword
import com.tormefen.mykia.data.repository.SubmitForgotPasswordLambda

class SubmitForgotPasswordAction(private val viewModel: ForgotPasswordViewModel, private val submitRequest: RequestSubmitForgotPassword) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion argument is discarded; this constructor just forwards the view model and
     * request.
     */
    constructor(viewModel: ForgotPasswordViewModel, submitRequest: RequestSubmitForgotPassword, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, submitRequest)

    /**
     * Ignores the scope and delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableNavigation.value = Resource.Loading
        // Reached only once d.P returns; if it throws, mutableNavigation stays at Loading.
        viewModel.mutableNavigation.value = com.bumptech.glide.d.P(SubmitForgotPasswordLambda(submitRequest, null))
    }
}
