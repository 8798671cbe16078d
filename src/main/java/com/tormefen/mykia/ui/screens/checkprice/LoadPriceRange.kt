/*
 * Publishes dataRepository.loadByIds(minValue, maxValue) on dealerEvent, with Loading set first so
 * observers see a pending state.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource

class LoadPriceRange(private val viewModel: CheckPriceViewModel, private val minValue: Int, private val maxValue: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched as the coroutine body: viewModelScope.launch(block = ...).
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.dealerEvent.value = Resource.Loading;
        // minValue and maxValue are passed as given, with no check that min is at most max.
        viewModel.dealerEvent.value = viewModel.dataRepository.loadByIds(minValue, maxValue);
    }
}
