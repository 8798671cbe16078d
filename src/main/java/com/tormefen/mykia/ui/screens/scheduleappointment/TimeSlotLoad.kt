/*
 * Publishes Loading, then the account repository's outcome for one year, month and day, on the
 * view model's slot-list state.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource

class TimeSlotLoad(
    private val viewModel: ScheduleAppointmentViewModel,
    private val year: Int,
    private val month: Int,
    private val day: Int,
) {
    suspend fun load() {
        viewModel.slotListState.value = Resource.Loading
        val slotOutcome = viewModel.accountRepository.fetchByThreeIds(year, month, day)
        viewModel.slotListState.value = slotOutcome
    }
}
