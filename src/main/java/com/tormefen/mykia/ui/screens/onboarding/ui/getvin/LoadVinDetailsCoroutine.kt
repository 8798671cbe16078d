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
        // The fragment hands this state and the reply (the number the VIN is registered to) to
        // GetVinResultObserver case 0.
        viewModel.mutableNavigation.value = Resource.Loading
        viewModel.mutableNavigation.value = viewModel.repository.getVinDetails(vin)
    }
}
