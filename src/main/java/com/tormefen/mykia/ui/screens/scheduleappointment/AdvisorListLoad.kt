/*
 * Fetches advisors for one request and publishes Loading, then the repository outcome, on the view
 * model's load state.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList

class AdvisorListLoad(
    private val viewModel: ScheduleAppointmentViewModel,
    private val advisorRequest: RequestGetAdvisorList,
) {
    suspend fun load() {
        viewModel._loadState.value = Resource.Loading
        // If this call throws, the state is left at Loading.
        val advisorOutcome = viewModel.dealerRepository.getAdvisorList(advisorRequest)
        viewModel._loadState.value = advisorOutcome
    }
}
