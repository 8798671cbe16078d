package com.tormefen.mykia.ui.screens.myconvinience.myConviExtendedWaranty

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestEwDetails

/**
 * Loads the extended-warranty details into loadingState, which the screen's observer 0 reads:
 * Loading first, then the repository's result.
 */
suspend fun EwDetailsCoroutine(viewModel: MyConviExtendedWarantyViewModel, request: RequestEwDetails) {
    viewModel.loadingState.value = Resource.Loading
    viewModel.loadingState.value = viewModel.repository.getEwDetails(request)
}
