package com.tormefen.mykia.ui.screens.myservices

/**
 * Sets the price to loading, then to the repository's result: the reasons a VC can be cancelled
 * for, which the repair-order screen reads as its roSummaryLiveData.
 */
suspend fun LoadPriceCoroutine(viewModel: MyServicesViewModel2) {
    viewModel._price.value = com.tormefen.mykia.data.network.model.Resource.Loading
    // Suspends here; observers keep seeing Loading until the result replaces it.
    val result = viewModel.repository.cancelreasons()
    viewModel._price.value = result
}
