/*
 * Runs as a suspend block on a coroutine scope and publishes a vehicle list load through the view
 * model's success event.
 */
package com.tormefen.mykia.ui.screens.home.newuser

import com.tormefen.mykia.data.network.model.Resource

class LoadingStateUpdater(
    private val viewModel: NewUserViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: NewUserViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = update()

    suspend fun update() {
        // Loading is set first so observers see it for the whole wait, until the repository call
        // returns and its result replaces it.
        viewModel.successEvent.value = Resource.Loading
        viewModel.successEvent.value = viewModel.repository.fetchAllVehicles()
    }
}
