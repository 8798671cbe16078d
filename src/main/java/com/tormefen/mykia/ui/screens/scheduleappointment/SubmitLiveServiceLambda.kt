package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitLiveService
import com.tormefen.mykia.data.repository.SubmitLiveServiceRequest

class SubmitLiveServiceLambda(private val viewModel: ScheduleAppointmentViewModel, private val request: RequestSubmitLiveService) {

    suspend operator fun invoke() {
        viewModel.bookingDetails.value = Resource.Loading
        // Loading is set first so observers show progress until the result replaces it.
        viewModel.bookingDetails.value = com.bumptech.glide.d.P(SubmitLiveServiceRequest(request, null))
    }
}
