package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitLiveService
import com.tormefen.mykia.data.repository.SubmitLiveServiceRequest
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestGetLiveSrDetail
import com.tormefen.mykia.data.network.model.request.RequestUpdateLiveService
import kotlinx.coroutines.launch
import com.tormefen.mykia.data.network.model.request.RequestSrBkngList

class SubmitLiveServiceLambda(private val viewModel: ScheduleAppointmentViewModel, private val request: RequestSubmitLiveService) {

    suspend operator fun invoke() {
        viewModel.bookingDetails.value = Resource.Loading
        // Loading is set first so observers show progress until the result replaces it.
        viewModel.bookingDetails.value = com.bumptech.glide.d.P(SubmitLiveServiceRequest(request, null))
    }
}

// The requests the schedule-appointment screen starts, each run by its load class of this package.

suspend fun ScheduleAppointmentViewModel.updateLiveService(request: RequestUpdateLiveService) =
    UpdateLiveServiceLambda(this, request)()

suspend fun ScheduleAppointmentViewModel.submitSchedulingAppointment(request: RequestSubmitLiveService) =
    SubmitLiveServiceLambda(this, request)()

/** The default data the screen starts from (published on nicknameState). */
fun ScheduleAppointmentViewModel.fetchMasterData() {
    viewModelScope.launch { DefaultDataLoad(this@fetchMasterData).load() }
}

/** The booking's live service details, published on slotText. */
fun ScheduleAppointmentViewModel.getLiveServiceDetails(request: RequestGetLiveSrDetail) {
    viewModelScope.launch { LiveSrDetailLoad(this@getLiveServiceDetails, request).load() }
}

/** The customer of the saved VIN, published on slotsMap. */
fun ScheduleAppointmentViewModel.fetchServiceDateTime() {
    viewModelScope.launch { VinLoad(this@fetchServiceDateTime).load() }
}

/** The code group [groupName] (work types WT0001, service types DC00079, drive types DSS0012). */
fun ScheduleAppointmentViewModel.getByGroupName(groupName: String) {
    viewModelScope.launch { ServiceTypeLoad(this@getByGroupName, groupName).load() }
}

/** The customer's bookings, published on timeText. */
fun ScheduleAppointmentViewModel.loadSrBookingList(request: RequestSrBkngList) {
    viewModelScope.launch { SrBookingListLoad(this@loadSrBookingList, request).load() }
}
