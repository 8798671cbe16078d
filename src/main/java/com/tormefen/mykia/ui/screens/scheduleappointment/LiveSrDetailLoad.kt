/*
 * Publishes Loading, then the repository's detail outcome for the held request, on the view
 * model's live service-request state; each load call reuses the same request.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestGetLiveSrDetail

// runs one live-service-request detail fetch
class LiveSrDetailLoad(
    private val viewModel: ScheduleAppointmentViewModel,
    private val detailRequest: RequestGetLiveSrDetail,
) {
    suspend fun load() {
        viewModel._liveSrState.value = Resource.Loading
        val srOutcome = viewModel.dealerRepository.liveSrDetailCall(detailRequest)
        viewModel._liveSrState.value = srOutcome
    }
}
