/*
 * Publishes Loading on resultLiveData, then replaces it with the Resource returned by the
 * repository's VIN lookup.
 */
package com.tormefen.mykia.ui.screens.trackservice

import com.tormefen.mykia.data.network.model.Resource

suspend fun fetchVin(viewModel: TrackServiceViewModel, vinNo: String) {
    viewModel.resultLiveData.value = Resource.Loading
    viewModel.resultLiveData.value = viewModel.repository.getVinNo(vinNo)
}
