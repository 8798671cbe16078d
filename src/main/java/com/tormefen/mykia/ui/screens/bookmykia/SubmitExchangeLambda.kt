/*
 * Backs submitExchange: wraps the given request in SubmitExchangeCall and publishes on the view
 * model's amount holder, Loading first, then the result.
 */
package com.tormefen.mykia.ui.screens.bookmykia

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.requestsubmitexchangecar.RequestSubmitExchange
import com.tormefen.mykia.data.repository.SubmitExchangeCall

class SubmitExchangeLambda(
    private val viewModel: BookMyKiaViewModel,
    private val exchange: RequestSubmitExchange
) {
    suspend operator fun invoke() {
        // Each submit resets this to Loading first.
        viewModel._amountData.value = Resource.Loading
        viewModel._amountData.value = com.bumptech.glide.d.P(SubmitExchangeCall(exchange, null))
    }
}
