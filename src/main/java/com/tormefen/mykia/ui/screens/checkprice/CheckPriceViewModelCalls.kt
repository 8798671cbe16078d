package com.tormefen.mykia.ui.screens.checkprice

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import kotlinx.coroutines.launch

/**
 * Sends the booking of the quote screen from a click; the result arrives on stateLive (cityLive),
 * which CheckPriceObserver2 watches.
 */
fun CheckPriceViewModel.doSubmitBookKia(request: RequestSubmitBookKia) {
    viewModelScope.launch { SubmitBookKia(this@doSubmitBookKia, request).run() }
}
