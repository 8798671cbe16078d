/*
 * Sets the view model's mutableLoading to Loading, then to Success holding a GetVinState built
 * from policyPageUrl(vin). The fragment's mutableLoading observer reads strURL from that state.
 * invoke(scope) ignores its scope and delegates.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

import com.tormefen.mykia.data.network.model.Resource

internal class LoadVinCoroutine(
    private val viewModel: GetVinViewModel,
    private val vin: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: GetVinViewModel, vin: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, vin)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    // Publishes the loading state, then the repository's result.
    suspend operator fun invoke() {
        viewModel.mutableLoading.value = Resource.Loading
        viewModel.mutableLoading.value = Resource.Success(GetVinState(policyPageUrl(vin)))
    }
}
