/*
 * Builds the same IntStringRequestLambda(bookingId, bookingCode, null) call as LoadBookingDetail,
 * but publishes Loading and then the result on navigateEvent instead of loadingEvent.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.IntStringRequestLambda

class LoadBookingStatus(private val viewModel: CheckPriceViewModel, private val bookingId: Int, private val bookingCode: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched as the coroutine body: viewModelScope.launch(block = ...).
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        viewModel.navigateEvent.value = Resource.Loading;
        // Only observers of navigateEvent receive this result.
        viewModel.navigateEvent.value = com.bumptech.glide.d.P(IntStringRequestLambda(bookingId, bookingCode, null));
    }
}
