package com.tormefen.mykia.ui.screens.quote

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitGetQuote
import com.tormefen.mykia.data.repository.SubmitGetQuoteCoroutine

/**
 * Sends one quote request and publishes its progress and result through quoteMessageEvent.
 */
class SubmitQuoteLambda(
    private val viewModel: GetQuoteViewModel,
    private val submitRequest: RequestSubmitGetQuote
) {

    suspend operator fun invoke() {
        // Loading is set before the submit runs, and the wrapped submit result then replaces it in
        // the same event.
        viewModel.quoteMessageEvent.value = Resource.Loading
        viewModel.quoteMessageEvent.value =
            com.bumptech.glide.d.P { SubmitGetQuoteCoroutine(submitRequest).invoke() }
    }

}
