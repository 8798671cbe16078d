package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import com.tormefen.mykia.data.network.model.request.vc.RequestVcReschedule
import com.tormefen.mykia.data.network.model.request.vc.RequestVcSchedule
import com.tormefen.mykia.data.network.model.request.vc.RequestVcTimeSlot

/*
 * The schedule screens' calls on their view model. Each runs its loader, which posts Loading and
 * then the answer on the stream the screen observes.
 */

/** Upcoming consultations and reasons, posted on appointmentData. */
suspend fun ScheduleVideoConsultationViewModel.loadAppointmentData() =
    UpcomingConsultationsLoader(this).invoke(viewModelScope)

/** Reschedule request, answered on statesData. */
suspend fun ScheduleVideoConsultationViewModel.rescheduleVc(request: RequestVcReschedule) =
    RescheduleSubmitter(this, request).invoke(viewModelScope)

/** Service advisors of a dealer on a date, answered on statesLiveData. */
suspend fun ScheduleVideoConsultationViewModel.getAdvisorList(request: RequestGetAdvisorList) =
    AdvisorListFetcher(this, request).invoke(viewModelScope)

/** Same call as [getAdvisorList], under the name the dealer chooser uses. */
suspend fun ScheduleVideoConsultationViewModel.fetchAdvisorList(request: RequestGetAdvisorList) =
    AdvisorListFetcher(this, request).invoke(viewModelScope)

/** Free time slots of an advisor on a date, answered on citiesData. */
suspend fun ScheduleVideoConsultationViewModel.getVcTimeSlots(request: RequestVcTimeSlot) =
    TimeSlotsSubmitter(this, request).invoke(viewModelScope)

/** Cities of a state for the car's model (dealer category 3), answered on cityEvent. */
suspend fun ScheduleVideoConsultationViewModel.fetchCities(stateId: Int, modelId: Int) =
    AvailableSlotsLoader(this, 3, stateId, modelId).invoke(viewModelScope)

/** Booking request, answered on scheduleSubmitLiveData. */
suspend fun ScheduleVideoConsultationViewModel.scheduleVisitRequest(request: RequestVcSchedule) =
    ScheduleSubmitter(this, request).invoke(viewModelScope)

/** The stream ScheduleSubmitter answers on. */
val ScheduleVideoConsultationViewModel.scheduleSubmitLiveData: MutableLiveData<*>
    get() = appointmentLiveData

/** The stream the dealer search answers on. */
val ScheduleVideoConsultationViewModel.dealerListResponse: MutableLiveData<*>
    get() = dealerSelectionEvent
