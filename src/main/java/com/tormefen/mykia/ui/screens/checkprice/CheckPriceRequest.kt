/*
 * Publishes a price check on exteriorColorOptions: Loading first, then whatever d.P returns for a
 * CheckPriceLambda built from the request.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestCheckPrice
import com.tormefen.mykia.data.repository.CheckPriceLambda

class CheckPriceRequest(private val viewModel: CheckPriceViewModel, private val priceRequest: RequestCheckPrice) {
    suspend fun run() {
        viewModel.exteriorColorOptions.value = Resource.Loading;
        viewModel.exteriorColorOptions.value = com.bumptech.glide.d.P(CheckPriceLambda(priceRequest, null));
    }
}
