/*
 * Submits a quote request. The view model's quote message event is set to Resource.Loading first.
 * It is then set to what d.P returns for a block that runs SubmitGetQuoteCoroutine on the request.
 * The extension builds a new SubmitQuoteLambda for each call and runs it in viewModelScope.
 */
package com.tormefen.mykia.ui.screens.quote

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitGetQuote
import com.tormefen.mykia.data.repository.SubmitGetQuoteCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SubmitQuoteLambda(
    private val viewModel: GetQuoteViewModel,
    private val submitRequest: RequestSubmitGetQuote
) {

    suspend operator fun invoke() {
        viewModel.quoteMessageEvent.value = Resource.Loading
        viewModel.quoteMessageEvent.value =
            com.bumptech.glide.d.P { SubmitGetQuoteCoroutine(submitRequest).invoke() }
    }

}

/**
 * Sends the quote request from a click; the result arrives on quoteMessageEventView, which
 * GetQuoteObserver watches.
 */
fun GetQuoteViewModel.submitQuote(request: RequestSubmitGetQuote) {
    // viewModelScope keeps the submission running until the view model is cleared, not just while
    // the screen is visible.
    viewModelScope.launch { SubmitQuoteLambda(this@submitQuote, request)() }
}
