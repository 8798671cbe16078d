package com.tormefen.mykia.ui.screens.quote

import com.tormefen.mykia.data.network.model.Resource

/**
 * Loading is published first, and the repository result replaces it.
 */
suspend fun GetQuoteViewModel.loadDealerListCoroutine(country: Int, vehicle: Int) {
    // Emitting Loading state
    _statesLoadedEvent.value = Resource.Loading

    // Publish the repository result
    _statesLoadedEvent.value = configRepository.loadByIds(country, vehicle)
}
