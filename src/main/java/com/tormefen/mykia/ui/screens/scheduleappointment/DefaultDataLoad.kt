/*
 * Loads the dealer repository's header and publishes Loading, then that outcome, on the view
 * model's nickname state.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource

class DefaultDataLoad(
    private val viewModel: ScheduleAppointmentViewModel
) {
    suspend fun load() {
        viewModel.nicknameState.value = Resource.Loading
        val nicknameOutcome = viewModel.dealerRepository.loadHeader()
        viewModel.nicknameState.value = nicknameOutcome
    }
}
