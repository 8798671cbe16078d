/*
 * Sets the quote error event to Loading, then replaces it with the result of
 * configRepository.loadByTripleCode for the ids.
 */
package com.tormefen.mykia.ui.screens.quote

import com.tormefen.mykia.data.network.model.Resource

suspend fun GetQuoteViewModel.loadQuoteDetailsCoroutine(country: Int, state: Int, index: Int) {
    // Emitting Loading state
    _quoteErrorEvent.value = Resource.Loading

    // Publish the repository result
    _quoteErrorEvent.value = configRepository.loadByTripleCode(country, state, index)
}
