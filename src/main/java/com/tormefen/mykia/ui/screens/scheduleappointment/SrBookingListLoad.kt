/*
 * Publishes Loading, then the dealer repository's outcome for the held request, on the view
 * model's booking-list state, replacing whatever that state held before.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSrBkngList

// runs one service-request booking search
class SrBookingListLoad(
    private val viewModel: ScheduleAppointmentViewModel,
    private val bookingRequest: RequestSrBkngList,
) {
    suspend fun load() {
        viewModel._srBookingListState.value = Resource.Loading
        val srBookingOutcome = viewModel.dealerRepository.srBookingListCall(bookingRequest)
        // A throw from the call above leaves Loading set.
        viewModel._srBookingListState.value = srBookingOutcome
    }
}
