/*
 * Publishes Loading and then the holiday-list outcome for the given request on the view model's
 * dealer state, so that state's observers see this call's progress.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestHolidayList

// runs one holiday-list fetch
class HolidayListLoad(
    private val viewModel: ScheduleAppointmentViewModel,
    private val holidayRequest: RequestHolidayList,
) {
    suspend fun load() {
        viewModel._dealerState.value = Resource.Loading
        val holidayOutcome = viewModel.dealerRepository.holidayListCall(holidayRequest)
        viewModel._dealerState.value = holidayOutcome
    }
}
