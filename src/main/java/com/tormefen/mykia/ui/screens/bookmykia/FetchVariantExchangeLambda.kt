/*
 * Backs fetchVariantExchange: wraps the given request in VariantExchangeCall and publishes on the
 * view model's colors holder, Loading first, then the result.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestVariantlExchange
import com.tormefen.mykia.data.repository.VariantExchangeCall

class FetchVariantExchangeLambda(
    private val viewModel: BookMyKiaViewModel,
    private val exchange: RequestVariantlExchange
) {
    suspend operator fun invoke() {
        // Written first so the result overwrites it.
        viewModel._colorsData.value = Resource.Loading
        viewModel._colorsData.value = com.bumptech.glide.d.P(VariantExchangeCall(exchange, null))
    }
}
