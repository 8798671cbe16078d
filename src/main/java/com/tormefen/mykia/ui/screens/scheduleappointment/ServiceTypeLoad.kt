/*
 * Routes one request code to the service repository and writes Loading, then the fetched outcome,
 * into whichever view-model state that code owns.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource

class ServiceTypeLoad(
    private val viewModel: ScheduleAppointmentViewModel,
    private val requestType: String,
) {
    // Each request code fills its own state; unknown codes are ignored.
    suspend fun load() {
        // Matching is exact, so a lowercase or padded code matches no branch.
        when (requestType) {
            "WT0001" -> {
                viewModel._servicesState.value = Resource.Loading
                // The code itself is passed as the repository lookup key, so each branch fetches
                // by the code it matched.
                val serviceOutcome = viewModel.serviceRepository.fetchByName(requestType)
                viewModel._servicesState.value = serviceOutcome
            }

            "DC00079" -> {
                viewModel._serviceTypesState.value = Resource.Loading
                val serviceOutcome = viewModel.serviceRepository.fetchByName(requestType)
                viewModel._serviceTypesState.value = serviceOutcome
            }

            "DSS0012" -> {
                viewModel.serviceTime.value = Resource.Loading
                val serviceOutcome = viewModel.serviceRepository.fetchByName(requestType)
                viewModel.serviceTime.value = serviceOutcome
            }
        }
    }
}
