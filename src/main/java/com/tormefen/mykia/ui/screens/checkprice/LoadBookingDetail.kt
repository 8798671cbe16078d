/*
 * Coroutine body that looks up a booking by id and code, holding loadingEvent at Loading until d.P
 * returns for an IntStringRequestLambda.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.IntStringRequestLambda

class LoadBookingDetail(private val viewModel: CheckPriceViewModel, private val bookingId: Int, private val bookingCode: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched as the coroutine body: viewModelScope.launch(block = ...).
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Loading is set first, so observers see a pending state while the suspending call runs.
        viewModel.loadingEvent.value = Resource.Loading;
        viewModel.loadingEvent.value = com.bumptech.glide.d.P(IntStringRequestLambda(bookingId, bookingCode, null));
    }
}
