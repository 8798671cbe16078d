package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The booking-status load that the tracking screen launches: fetches the order-tracking status list
 * for the booking, dealer and order numbers and posts it to the view model's loading event.
 */
class LoadBookingStatus(
    private val viewModel: BookingHistoryViewModel,
    private val bookingId: String,
    private val dealerId: String,
    private val bookingOrderNo: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.LoadHistoryDetailsCoroutine(bookingId, dealerId, bookingOrderNo)
    }
}
