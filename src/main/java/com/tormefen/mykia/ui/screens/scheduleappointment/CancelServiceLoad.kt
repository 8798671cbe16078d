/*
 * Sends one cancel-service request through the dealer repository and reports Loading, then the
 * outcome, on the view model's step event.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestCancelService

class CancelServiceLoad(
    private val viewModel: ScheduleAppointmentViewModel,
    private val cancelRequest: RequestCancelService,
) {
    suspend fun load() {
        viewModel.stepEvent.value = Resource.Loading
        val cancelOutcome = viewModel.dealerRepository.cancelService(cancelRequest)
        // Not reached if the call throws, so the event then stays Loading.
        viewModel.stepEvent.value = cancelOutcome
    }
}
