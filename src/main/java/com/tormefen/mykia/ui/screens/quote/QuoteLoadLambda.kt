/*
 * Sets the models-loaded event to Resource.Loading, then to the result of
 * configRepository.loadAll(), so observers see loading first.
 */
package com.tormefen.mykia.ui.screens.quote

import com.tormefen.mykia.data.network.model.Resource

class QuoteLoadLambda(private val viewModel: GetQuoteViewModel) {

    suspend operator fun invoke() {
        viewModel.modelsLoadedEvent.value = Resource.Loading
        viewModel.modelsLoadedEvent.value = viewModel.configRepository.loadAll()
    }

}
