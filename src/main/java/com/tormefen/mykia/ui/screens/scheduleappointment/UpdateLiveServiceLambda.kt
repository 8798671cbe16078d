/*
 * Publishes Loading on the view model's bookingNumber, then replaces it with the value built from
 * an UpdateLiveServiceRequest for the given request, so observers see the loading state before the
 * outcome.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestUpdateLiveService
import com.tormefen.mykia.data.repository.UpdateLiveServiceRequest

class UpdateLiveServiceLambda (private val viewModel: ScheduleAppointmentViewModel, private val request: RequestUpdateLiveService) {
    suspend operator fun invoke() {
        viewModel.bookingNumber.value = Resource.Loading
        viewModel.bookingNumber.value = com.bumptech.glide.d.P(UpdateLiveServiceRequest(request, null))
    }
}
