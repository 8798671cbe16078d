/*
 * Sets initialPricesEvent to Loading, then to what d.P returns for a HeaderOnlyCall2(null); it
 * needs no input beyond the view model.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyCall2

class LoadInitialPrices(private val viewModel: CheckPriceViewModel) {
    suspend fun run() {
        viewModel.initialPricesEvent.value = Resource.Loading;
        viewModel.initialPricesEvent.value = com.bumptech.glide.d.P(HeaderOnlyCall2(null));
    }
}
