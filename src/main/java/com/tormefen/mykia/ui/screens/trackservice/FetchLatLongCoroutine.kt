/*
 * Publishes Loading on messageLiveData, then suspends for the repository's driver location lookup
 * and publishes the Resource it returns.
 */
package com.tormefen.mykia.ui.screens.trackservice

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestLatLong

suspend fun fetchLatLong(viewModel: TrackServiceViewModel, latLong: RequestLatLong) {
    viewModel.messageLiveData.value = Resource.Loading
    viewModel.messageLiveData.value = viewModel.repository.getDriverLocation(latLong)
}
