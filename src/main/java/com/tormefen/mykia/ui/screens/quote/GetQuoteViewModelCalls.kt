package com.tormefen.mykia.ui.screens.quote

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestSubmitGetQuote
import kotlinx.coroutines.launch

/**
 * Sends the quote request from a click; the result arrives on quoteMessageEventView, which
 * GetQuoteObserver watches.
 */
fun GetQuoteViewModel.submitQuote(request: RequestSubmitGetQuote) {
    viewModelScope.launch { SubmitQuoteLambda(this@submitQuote, request)() }
}
