/*
 * Sets cityEvent to Loading, then to dataRepository.loadAll()'s result; the caller must run it
 * inside a coroutine.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource

class LoadAllPrices(private val viewModel: CheckPriceViewModel) {
    suspend fun run() {
        viewModel.cityEvent.value = Resource.Loading;
        viewModel.cityEvent.value = viewModel.dataRepository.loadAll();
    }
}
