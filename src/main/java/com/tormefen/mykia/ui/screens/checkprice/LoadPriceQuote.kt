/*
 * Fetches by three integer codes through dataRepository.fetchByTripleCode, publishing Loading and
 * then the returned value on errorEvent.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource

class LoadPriceQuote(private val viewModel: CheckPriceViewModel, private val firstValue: Int, private val secondValue: Int, private val thirdValue: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched as the coroutine body: viewModelScope.launch(block = ...).
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.errorEvent.value = Resource.Loading;
        // The three values are passed in constructor order, so swapping them changes the request.
        viewModel.errorEvent.value = viewModel.dataRepository.fetchByTripleCode(firstValue, secondValue, thirdValue);
    }
}
