/*
 * Fetches the account repository's result for one year, month and day and publishes Loading, then
 * that outcome, on the view model's available-dates state.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource

class AvailabilityLoad(
    private val viewModel: ScheduleAppointmentViewModel,
    private val year: Int,
    private val month: Int,
    private val day: Int,
) {
    suspend fun load() {
        // Set first so observers can show progress while the suspend call runs.
        viewModel._availableDatesState.value = Resource.Loading
        val dateOutcome = viewModel.accountRepository.fetchByTripleCode(year, month, day)
        viewModel._availableDatesState.value = dateOutcome
    }
}
