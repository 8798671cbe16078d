/*
 * Sets loadingEvent to Loading, suspends on fetchBookingHistoryDetails for the given booking, vin
 * and date, then stores that result in loadingEvent.
 */
package com.tormefen.mykia.ui.screens.dashboard.bookinghistory

import com.tormefen.mykia.data.network.model.Resource

suspend fun BookingHistoryViewModel.LoadHistoryDetailsCoroutine(bookingId: String, vin: String, fetchDate: String) {
    loadingEvent.value = Resource.Loading
    loadingEvent.value = bookingRepository.fetchBookingHistoryDetails(
        bookingId = bookingId,
        vin = vin,
        fetchDate = fetchDate
    )
}
