/*
 * Sets the cities event to Loading, then replaces it with the result of
 * configRepository.loadByThreeIds for the three ids.
 */
package com.tormefen.mykia.ui.screens.quote

import com.tormefen.mykia.data.network.model.Resource

suspend fun GetQuoteViewModel.loadQuoteCoroutine(country: Int, state: Int, index: Int) {
    // Emitting Loading state
    _citiesLoadedEvent.value = Resource.Loading

    // Publish the repository result
    _citiesLoadedEvent.value = configRepository.loadByThreeIds(country, state, index)
}
