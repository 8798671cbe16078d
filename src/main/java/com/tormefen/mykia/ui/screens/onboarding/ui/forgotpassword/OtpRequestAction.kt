/*
 * Suspend block that publishes Loading to the view model's mutableToast and then replaces it with
 * the result of StringRepository.fetchByKey for the user's input.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.forgotpassword

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.StringRepository

class OtpRequestAction(private val viewModel: ForgotPasswordViewModel, private val userInput: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted but discarded; the object behaves the same as one built
     * with two arguments.
     */
    constructor(viewModel: ForgotPasswordViewModel, userInput: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, userInput)

    /**
     * The scope is ignored; this only lets the object serve as a coroutine block that takes a
     * scope.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.mutableToast.value = (Resource.Loading)
        // Runs only after fetchByKey returns; if it throws, mutableToast is left holding Loading.
        viewModel.mutableToast.value = (StringRepository.fetchByKey(userInput))
    }
}
