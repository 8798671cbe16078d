/*
 * Handles selection in the chained state, city, dealer and service-advisor spinners, choosing the
 * branch by caseIndex. Picking a real row stores its ids and labels in fragment fields, starts a
 * load on the view model's scope, and re-registers one ScheduleAppointmentObserver on the LiveData
 * that the load fills. Picking a placeholder row resets the dependent fields and gives the next
 * spinner an adapter holding only its placeholder. The advisor case requests time slots only once
 * a date is selected.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestGetTimeSlots
import com.tormefen.mykia.data.network.model.request.RequestHolidayList
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.live_service_booking.AdvisorVO
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

class SpinnerItemSelectedListener(
    private val fragment: ScheduleAppointmentFragment,
    private val caseIndex: Int
) : AdapterView.OnItemSelectedListener {

    /**
     * Left empty: losing the selection keeps every fragment field as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>?,view: View?,position: Int,id: Long) {
        when (caseIndex) {
            0 -> {
                // Any row whose description is not Select State counts as a real state; the cast
                // throws if parent is null or the row is not DataGetStates.
                if (!(parent?.getItemAtPosition(position) as DataGetStates).description.equals("Select State", false)) {
                    val stateData = parent?.getItemAtPosition(position) as DataGetStates
                    stateData.description

                    // A real state row must carry an id; !! throws otherwise.
                    val stateId = (parent?.getItemAtPosition(position) as DataGetStates).id!!
                    fragment.pendingSlotIndex = stateId

                    // Time slots are requested only when cityIndex already holds a value from the
                    // vehicle lookup.
                    fragment.cityIndex?.let {
                        val cityId = it.toInt()
                        val viewModel = fragment.scheduleAppointmentViewModel
                        viewModel.viewModelScope.launch { TimeSlotLoad(viewModel,3,stateId,cityId).load() }
                    }

                    // removeObservers drops every observer this lifecycle owner has on
                    // slotListState, so repeated selections do not stack observers.
                    fragment.scheduleAppointmentViewModel.slotListState.removeObservers(fragment.viewLifecycleOwner)
                    fragment.scheduleAppointmentViewModel.slotListState.observe(fragment.viewLifecycleOwner,
                        ScheduleAppointmentObserver(fragment, 4))
                }
                else {
                    fragment.pendingSlotIndex = null

                    // Resets the city list to one placeholder row with id 0, so the city spinner
                    // cannot keep cities from the previous state.
                    val vehicleDetails = fragment.afternoonSlots
                    vehicleDetails.clear()
                    vehicleDetails.add(
                        DataGetCities(
                            0,
                            null,
                            "Select City",null
                        )
                    )

                    val dealersAdapter = GenericSpinnerAdapter(fragment.requireContext(), vehicleDetails, 1)
                    fragment.mCitiesArrayAdapter = dealersAdapter

                    if (!dealersAdapter.isEmpty) {
                        fragment.binding!!.spinnerCity.adapter = fragment.mCitiesArrayAdapter
                    }
                }
            }
            1 -> {
                // City case: a real city stores its description in appointmentType and its id in
                // selectedSlotIndex, then loads availability for that id.
                if (!(parent?.getItemAtPosition(position) as DataGetCities).description.equals("Select City", false)) {
                    fragment.appointmentType=(parent?.getItemAtPosition(position) as DataGetCities).description.toString()

                    val cityData = parent?.getItemAtPosition(position) as DataGetCities
                    cityData.id

                    val cityId = (parent?.getItemAtPosition(position) as DataGetCities).id!!
                    fragment.selectedSlotIndex = cityId

                    val viewModel = fragment.scheduleAppointmentViewModel
                    viewModel.viewModelScope.launch { AvailabilityLoad(viewModel,3,cityId,4).load() }

                    // As with the state case, removing first keeps a single observer on
                    // _availableDatesState.
                    fragment.scheduleAppointmentViewModel._availableDatesState.removeObservers(fragment.viewLifecycleOwner)
                    fragment.scheduleAppointmentViewModel._availableDatesState.observe(fragment.viewLifecycleOwner,
                        ScheduleAppointmentObserver(fragment, 7))
                }
                else {
                    // Placeholder city: appointmentType becomes the NA marker and the dealer
                    // spinner is reset to its placeholder row.
                    fragment.appointmentType="NA"
                    val vehicleDetails = fragment.eveningSlots
                    vehicleDetails.clear()
                    vehicleDetails.add(
                        Dealers(
                            0,
                            null,
                            "Select Dealer's Name",
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null
                        )
                    )

                    val dealersSubCatAdapter = GenericSpinnerAdapter(fragment.requireContext(),vehicleDetails,1)
                    fragment.mDealerArrayAdapter = dealersSubCatAdapter

                    if (!dealersSubCatAdapter.isEmpty) {
                        fragment.binding!!.spinnerDealer.adapter = fragment.mDealerArrayAdapter
                    }
                }
            }
            2 -> {
                // Dealer case: a real dealer copies its name, address, id, live-streaming flag and
                // dealer code into the fragment; a missing lsEnabled or vcEnabled counts as N.
                if (!(parent?.getItemAtPosition(position) as Dealers).dealerName.equals("Select Dealer's Name", false)) {
                    fragment.contactPreference=(parent?.getItemAtPosition(position) as Dealers).dealerName.toString()
                    fragment.pickupAddress=(parent?.getItemAtPosition(position) as Dealers).address.toString()

                    fragment.pendingCount=(parent?.getItemAtPosition(position) as Dealers).id
                    fragment.liveStreamingFlag = (parent?.getItemAtPosition(position) as Dealers).lsEnabled ?: "N"
                    // Visibility is refreshed right after liveStreamingFlag changes, in both the
                    // real and placeholder branches.
                    fragment.updateLiveStreamingVisibility()

                    fragment.title=(parent?.getItemAtPosition(position) as Dealers).dealerCode
                    // Writes through the ScheduleVideoConsultationFragment class rather than an
                    // instance, so the value is shared with that screen.
                    ScheduleVideoConsultationFragment.cityCode=(parent?.getItemAtPosition(position) as Dealers).vcEnabled ?: "N"


                    // Holidays are requested by dealer code. The call reports back through the
                    // _dealerState observer.
                    val requester = RequestHolidayList((parent?.getItemAtPosition(position) as Dealers).dealerCode.toString(),"T")
                    val viewModel = fragment.scheduleAppointmentViewModel
                    viewModel.viewModelScope.launch { HolidayListLoad(viewModel, requester).load() }
                    fragment.scheduleAppointmentViewModel._dealerState.removeObservers(fragment.viewLifecycleOwner)
                    fragment.scheduleAppointmentViewModel._dealerState.observe(fragment.viewLifecycleOwner,
                        ScheduleAppointmentObserver(fragment, 2))

                    // Clear ServiceAdvisor list and show prompt immediately
                    val vehicleDetailsSub = fragment.serviceAdvisorList
                    vehicleDetailsSub.clear()
                    vehicleDetailsSub.add(
                        AdvisorVO(
                            "Select Service Advisor", "", "Y", ""
                        )
                    )
                    // Advisors of the previous dealer are dropped here even though no advisor load
                    // is started in this listener.
                    val adapterSub = GenericSpinnerAdapter(fragment.requireContext(), vehicleDetailsSub, 1)
                    fragment.mServiceAdvisorAdapter = adapterSub
                    if (!adapterSub.isEmpty) fragment.binding!!.spinnerServiceAdvisor.adapter = fragment.mServiceAdvisorAdapter
                }
                else {
                    // Placeholder dealer: every dealer-derived field, the advisor fields
                    // dropAddress and serviceDemand, and the holiday list are reset, so the
                    // advisor case sees NA until a new dealer is chosen.
                    fragment.contactPreference="NA"
                    fragment.pendingCount=null
                    fragment.liveStreamingFlag = "N"
                    fragment.updateLiveStreamingVisibility()
                    fragment.title="NA"
                    fragment.dropAddress="NA"
                    fragment.serviceDemand="NA"
                    val vehicleDetailsSub = fragment.serviceAdvisorList
                    vehicleDetailsSub.clear()
                    fragment.holidayList.clear()
                    vehicleDetailsSub.add(
                        AdvisorVO(
                            "Select Service Advisor",
                            "",
                            "Y",
                            ""
                        )
                    )

                    val dealersSubCatAdapter = GenericSpinnerAdapter(fragment.requireContext(),vehicleDetailsSub,1)
                    fragment.mServiceAdvisorAdapter = dealersSubCatAdapter

                    if (!dealersSubCatAdapter.isEmpty) {
                        fragment.binding!!.spinnerServiceAdvisor.adapter = fragment.mServiceAdvisorAdapter
                    }
                }
                // Runs after either branch, so every dealer selection, real or placeholder, calls
                // c() on the calendar's selectionTracker, and also q0() when v1 is false.
                fragment.mSingleCalendar.apply {
                    selectionTracker.c()
                    if (!v1) {
                        q0()
                    }
                }
            }
            else -> {
                // Advisor case, reached for any caseIndex other than 0, 1 or 2: a real advisor
                // stores its name in dropAddress and its employee number in serviceDemand.
                if (!(parent?.getItemAtPosition(position) as AdvisorVO).empmEmpName.equals("Select Service Advisor", false)) {
                    fragment.dropAddress=(parent?.getItemAtPosition(position) as AdvisorVO).empmEmpName.toString()
                    fragment.serviceDemand=(parent?.getItemAtPosition(position) as AdvisorVO).empmEmpNo.toString()

                    // Without a selected date, this selection only stores the advisor; no request
                    // is made and no observer is attached.
                    if(fragment.getSelectedDate()!=null){
                        // The NA marker means no usable advisor, so the chips are disabled instead
                        // of requesting slots.
                        if (fragment.serviceDemand!="NA"){
                            // The date is sent as a four-digit year, two-digit month and two-digit
                            // day with no separators.
                            val value = RequestGetTimeSlots(CommonUtils.dateFormat("yyyyMMdd").format(fragment.getSelectedDate()), fragment.serviceDemand, "F")
                            val viewModel = fragment.scheduleAppointmentViewModel
                            viewModel.viewModelScope.launch { TimeSlotsLoadCoroutine(viewModel, value).run() }
                        } else {
                            fragment.disableTimeSlotChips()
                        }
                        // The filteredItems observer is attached even when the chips were
                        // disabled, and it replaces any earlier one from this lifecycle owner.
                        val observer = ScheduleAppointmentObserver(fragment, 13)
                        fragment.scheduleAppointmentViewModel.filteredItems.removeObservers(fragment.viewLifecycleOwner)
                        fragment.scheduleAppointmentViewModel.filteredItems.observe(fragment.viewLifecycleOwner, observer)
                    }
                }
                else {
                    // Placeholder advisor: both advisor fields go back to NA, all three time
                    // groups are unchecked and the chips are disabled.
                    fragment.dropAddress="NA"
                    fragment.serviceDemand="NA"
                    fragment.binding!!.chipGroupEvening.clearCheck()
                    fragment.binding!!.chipGroupAfternoon.clearCheck()
                    fragment.binding!!.chipGroupMorning.clearCheck()
                    fragment.disableTimeSlotChips()
                }
            }
        }
    }
}
