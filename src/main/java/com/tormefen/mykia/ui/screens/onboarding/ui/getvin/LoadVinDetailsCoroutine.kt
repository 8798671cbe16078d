package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

import com.tormefen.mykia.data.network.model.Resource

internal class LoadVinDetailsCoroutine(
    private val viewModel: GetVinViewModel,
    private val vin: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: GetVinViewModel, vin: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, vin)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    // Publishes the loading state, then the repository's result.
    suspend operator fun invoke() {
        // The fragment's navigation observer ignores this state and acts only on a Success with a
        // non-empty URL.
        viewModel.mutableNavigation.value = Resource.Loading
        viewModel.mutableNavigation.value = viewModel.repository.getVinDetails(vin).let { result ->
            if (result is Resource.Success) Resource.Success(GetVinState(result.data.data.orEmpty())) else result
        }
    }
}
