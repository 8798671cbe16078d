/*
 * Fetches a dealer's time slots for one request into the view model's dateText, which holds
 * Loading while the suspending repository call runs.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestGetTimeSlots

class TimeSlotsLoadCoroutine(
    private val viewModel: ScheduleAppointmentViewModel,
    private val timeSlotRequest: RequestGetTimeSlots
) {
    suspend fun run() {
        viewModel.dateText.value = Resource.Loading
        viewModel.dateText.value = viewModel.dealerRepository.getDealerTimeSlot(timeSlotRequest)
    }
}
