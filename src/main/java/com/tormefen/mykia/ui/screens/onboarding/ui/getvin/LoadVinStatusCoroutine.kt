/*
 * Sets mutableVinStatus to Loading, then suspends in repository.getVinStatus(vin) and stores
 * whatever that call returns, so Loading stays the value for the whole call. invoke(scope) ignores
 * the scope it is given and delegates.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

import com.tormefen.mykia.data.network.model.Resource

internal class LoadVinStatusCoroutine(
    private val viewModel: GetVinViewModel,
    private val vin: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: GetVinViewModel, vin: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, vin)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    // Publishes the loading state, then the repository's result.
    suspend operator fun invoke() {
        viewModel.mutableVinStatus.value = Resource.Loading
        viewModel.mutableVinStatus.value = viewModel.repository.getVinStatus(vin)
    }
}
