package com.tormefen.mykia.ui.screens.scheduleappointment

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.scheduleappointment.ResponseScheduleAppointment
import com.tormefen.mykia.data.network.model.response.GetFavoriteDealerResponse
import com.tormefen.mykia.data.network.model.response.ResponseCommon
import com.tormefen.mykia.data.network.model.response.ResponseGetByGroupNameItem
import com.tormefen.mykia.data.network.model.response.ResponseGetLiveServiceDetails
import com.tormefen.mykia.data.network.model.response.getcities.DataGetCities
import com.tormefen.mykia.data.network.model.response.getcities.ResponseGetCities
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.data.network.model.response.getdealerbycities.Dealers
import com.tormefen.mykia.data.network.model.response.getdealerbycities.ResponseDealerByCity
import com.tormefen.mykia.data.network.model.response.getstates.DataGetStates
import com.tormefen.mykia.data.network.model.response.getstates.ResponseGetStates
import com.tormefen.mykia.data.network.model.response.live_service_booking.AdvisorVO
import com.tormefen.mykia.data.network.model.response.live_service_booking.ResponseGetAdvisor
import com.tormefen.mykia.data.network.model.response.live_service_booking.ResponseGetTimeSlot
import com.tormefen.mykia.data.network.model.response.live_service_booking.ResponseHolidayList
import com.tormefen.mykia.ui.common.GenericSpinnerAdapter
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.schedulevideoconsultation.ScheduleVideoConsultationFragment
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.ISFROMTOTALCARENOTIFICATION
import java.util.Calendar
import java.util.Date

/**
 * Observer for the schedule appointment screen; [caseIndex] selects which response it handles.
 */
class ScheduleAppointmentObserver(
    private val fragment: ScheduleAppointmentFragment,
    private val caseIndex: Int
) : Observer<Any?> {

    /**
     * Dispatches on caseIndex, which is fixed at construction, so one observer instance only ever
     * handles one kind of emission. Indexes 0 to 12 have their own branches and any other value
     * falls to bindTimeSlots. Casts to the outer type are checked, so an emission of a different
     * class throws ClassCastException, while the ArrayList element types in the group lookup cases
     * are not checked at runtime. Several branches use a non-local return inside forEach, which
     * leaves onChanged entirely and not just the loop.
     */
    override fun onChanged(value: Any?) {
        // Branches that receive a Resource follow one pattern: Loading shows the HomeActivity
        // progress bar, Failure passes the failure to CommonUtils.handleApiError and hides the
        // bar, and Success hides the bar before reading the body.
        when (caseIndex) {
            0 -> {
                // Case 0 receives the customer details object directly, not wrapped in a Resource,
                // so there is no progress bar handling here; a null emission is ignored.
                val responseBody = value as DataGetCustomerDetails?
                if (responseBody != null) {
                    // Only NullPointerException is caught. When one occurs, the fields assigned
                    // before it keep their new values and the snackbar is shown, while any other
                    // exception propagates out of onChanged.
                    try {
                        responseBody.customerId
                        responseBody.customerId
                        responseBody.emailId
                        // The email, registration number, mobile and name are copied onto fragment
                        // fields, overwriting whatever an earlier emission stored there.
                        fragment.customerEmail = responseBody.emailId
                        responseBody.registrationNo
                        fragment.registrationNo = responseBody.registrationNo
                        responseBody.custMob
                        fragment.customerMobile = responseBody.custMob
                        responseBody.name
                        fragment.customerName = responseBody.name
                        if (responseBody.vin.toString() != null) {
                            fragment.vin = responseBody.vin
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        CommonUtils.showSnackbar(
                            fragment, "Unable To Retrive Customer Details.PLease Try Again Later."
                        )
                    }
                }
            }

            // Case 1 loads the existing booking. In Success and Loading it calls the progress bar
            // through a safe call on the HomeActivity, so a null activity only skips that update
            // in those two states.
            1 -> {
                // Handling the live service details response
                val it = value as Resource<*>?
                if (it != null) {
                    when (it) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                            // The cast requires Success to carry a non-null
                            // ResponseGetLiveServiceDetails; null data throws here after the
                            // progress bar has already been hidden.
                            val liveServiceDetails = it.data as ResponseGetLiveServiceDetails
                            // Status "I" with a null details object does nothing further, while
                            // any other status shows the server message when present; in neither
                            // case are the calendar, listeners or appointment observers set up.
                            if (liveServiceDetails.status == "I") {
                                if (liveServiceDetails.dataLiveServiceDetails != null) {
                                    liveServiceDetails.dataLiveServiceDetails?.stateId
                                    liveServiceDetails.toString()
                                    // serviceDetails is the shared booking state that the advisor,
                                    // city, state, dealer, work type and drive type branches
                                    // compare against to preselect their spinners and chips, so
                                    // their preselection depends on this branch having run before
                                    // their own responses arrive.
                                    fragment.serviceDetails = liveServiceDetails.dataLiveServiceDetails
                                    // The booking remarks are copied into the remarks field only
                                    // when present, so text already in that field is kept when the
                                    // booking has none.
                                    if (fragment.serviceDetails != null && fragment.serviceDetails!!.bkngRmrks != null) {
                                        fragment.binding!!.rmksText.setText(
                                            fragment.serviceDetails!!.bkngRmrks?.toString())
                                    }
                                    // These three calls run only after serviceDetails and the
                                    // remarks are in place, and they run again on every successful
                                    // emission with status "I" and non-null details.
                                    fragment.setupCalendar()
                                    fragment.setupListeners()
                                    fragment.observeAppointmentData()
                                }
                            } else {
                                liveServiceDetails.message?.let { message ->
                                    CommonUtils.showSnackbar(fragment, message)
                                }
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            // The failure is handed to handleApiError before the progress bar is
                            // hidden; no fragment state is changed.
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity?)?.setProgressBarVisible(false)
                        }
                    }
                }
            }

            // Case 2 receives the holiday list used by the calendar; a null emission is ignored.
            2 -> {
                val it = value as Resource<*>?
                if (it != null) {
                    when (it) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            // Success must carry a non-null ResponseHolidayList, otherwise this
                            // cast throws.
                            val holidayResponse = it.data as ResponseHolidayList
                            if (holidayResponse.status == "I") {
                                val dataHolidayList = holidayResponse.dataHolidayList
                                // local is the list returned by fragment.holidayList, so the clear
                                // and addAll calls below act on that list and not on a new one.
                                val local = fragment.holidayList
                                if (dataHolidayList != null) {
                                    val listNN = dataHolidayList.holidayListVO
                                    if (listNN != null) {
                                        // A non-empty response replaces the contents entirely.
                                        // With three holidays from the server the list ends with
                                        // exactly those three, whatever it held before, and the
                                        // calendar is rebuilt once in this block.
                                        if (listNN.isNotEmpty()) {
                                            local.clear()
                                            listNN.size
                                            local.size
                                            local.addAll(listNN)

                                            fragment.setupCalendar()
                                        } else {
                                            local.clear()
                                            // With bookingFromDetails set, an empty list makes
                                            // setupCalendar run twice in one pass, here and again
                                            // in the check further down.
                                            if (fragment.bookingFromDetails) {
                                                fragment.setupCalendar()
                                            }
                                        }
                                    }
                                }
                                // The same holidayListVO is read a second time. A null
                                // dataHolidayList or a null list skips both blocks and leaves the
                                // holidays and the calendar unchanged.
                                val dataHolidayList1 = holidayResponse.dataHolidayList
                                val apiList = dataHolidayList1?.holidayListVO
                                // An empty list also reaches this point after the block above, so
                                // the calendar is rebuilt without holidays whether or not
                                // bookingFromDetails is set.
                                if (apiList != null && apiList.isEmpty()) {
                                    local.clear()
                                    fragment.setupCalendar()
                                }
                            } else {
                                // For a status other than "I", the message is shown when present
                                // and the holiday list is left untouched.
                                val message = holidayResponse.message
                                if (message != null) {
                                    CommonUtils.showSnackbar(fragment, message)
                                }
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            // Handle error
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        }
                    }
                }
            }

            // Case 3 fills the service advisor spinner for the selected date and, for an existing
            // booking on that date, selects the booked advisor.
            3 -> {
                // Handle Service Advisor Success
                val it = value as Resource<*>?
                if (it != null) {
                    when (it) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            val advisorResponse = it.data as ResponseGetAdvisor
                            if (advisorResponse.status == "I") {
                                // A null advisor container or list leaves the spinner, the advisor
                                // list and the time slot chips as they were.
                                val uu = advisorResponse.dataAdvisorList
                                if (uu != null) {
                                    val advisor = uu.advisorListVO
                                    if (advisor != null) {
                                        // The fragment's serviceAdvisorList is rebuilt with a
                                        // placeholder first, so spinner position 0 is always the
                                        // prompt and the server advisors start at position 1.
                                        val Localservicelist = fragment.serviceAdvisorList
                                        Localservicelist.clear()
                                        Localservicelist.add(
                                            AdvisorVO(
                                                "Select Service Advisor",
                                                "",
                                                "Y",
                                                ""
                                            )
                                        )
                                        // For example, two advisors from the server give a list of
                                        // three entries, with positions 1 and 2 holding the
                                        // advisors in server order.
                                        Localservicelist.addAll(advisor)
                                        val context = fragment.requireContext()
                                        // A new adapter is created on every emission and stored on
                                        // the fragment before it is attached, so
                                        // serviceAdvisorAdapter and the spinner refer to the same
                                        // instance.
                                        val CustomisedAdapterSettings = GenericSpinnerAdapter(
                                            context,
                                            Localservicelist, 1
                                        )
                                        fragment.serviceAdvisorAdapter = CustomisedAdapterSettings
                                        // The adapter is attached only when it reports items;
                                        // otherwise the spinner keeps its previous adapter while
                                        // the fragment field already points at the new one.
                                        if (!CustomisedAdapterSettings.isEmpty) {
                                            fragment.binding!!.serviceAdvisorSpinner.adapter =
                                                fragment.serviceAdvisorAdapter
                                        }

                                        // The selected date is formatted with dashes and then
                                        // stripped of them, which gives an eight-digit yyyyMMdd
                                        // string to compare with bkngDate. equals is called with
                                        // ignoreCase false, so the match is exact.
                                        val currentDate = CommonUtils.dateFormat("yyyy-MM-dd")
                                            .format(fragment.getSelectedDate())
                                        val currentDate1 = currentDate.replace("-", "")

                                        // Ensure serviceDetails is not null before accessing properties
                                        if (fragment.serviceDetails != null && fragment.serviceDetails!!.bkngSvcAdvsr != null) {
                                            // Preselect the booked advisor when the booking is for the selected date
                                            if (fragment.serviceDetails!!.bkngDate.equals(currentDate1, false)) {
                                                // The first advisor whose empmEmpNo equals the
                                                // booked advisor number is selected, and its name
                                                // and number are stored. The return then leaves
                                                // onChanged, so disableTimeSlotChips below is not
                                                // called.
                                                Localservicelist.forEachIndexed { index, item ->
                                                    val longitude = fragment.serviceDetails!!.bkngSvcAdvsr!!
                                                    if (longitude == item.empmEmpNo) {
                                                        fragment.binding!!.serviceAdvisorSpinner.setSelection(index)
                                                        fragment.selectedAdvisorName =
                                                            item.empmEmpName.toString()
                                                        fragment.selectedAdvisorNo =
                                                            item.empmEmpNo.toString()
                                                        return // Stop once the item is found
                                                    }
                                                }
                                                // When the booking date matches but no advisor has
                                                // the booked number, onChanged still returns here,
                                                // so the time slot chips are not disabled and no
                                                // advisor name or number is stored.
                                                return
                                            }
                                        }
                                        // Reached only when there is no booking, no booked
                                        // advisor, or a booking for another date; in those cases
                                        // the time slot chips are disabled after the spinner is
                                        // filled.
                                        fragment.disableTimeSlotChips()
                                    }
                                }
                            } else {
                                val message = advisorResponse.message
                                if (message != null) {
                                    CommonUtils.showSnackbar(fragment, message)
                                }
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            // Handle error
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        }
                    }
                }
            }

            // Cases 4 to 7 cast to a non-null Resource, so unlike the other branches they expect a
            // non-null emission. Case 4 fills the city spinner and preselects a city from the
            // favourite dealer or the booking.
            4 -> {
                val it = value as Resource<*>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val citiesResponse = it.data as ResponseGetCities
                        if (citiesResponse.status == "I") {
                            // A null city list leaves cityList and the spinner unchanged.
                            val uu = citiesResponse.data
                            if (uu != null) {
                                // The placeholder has id 0 and the prompt text, so position 0 is
                                // the prompt and the cities follow from position 1 in server
                                // order.
                                val Localservicelist = fragment.cityList
                                Localservicelist.clear()
                                Localservicelist.add(
                                    DataGetCities(
                                        0,
                                        null,
                                        "Select City",
                                        null
                                    )
                                )
                                Localservicelist.addAll(uu)
                                val context = fragment.requireContext()
                                val CustomisedAdapterSettings = GenericSpinnerAdapter(
                                    context,
                                    Localservicelist, 1
                                )
                                fragment.cityAdapter = CustomisedAdapterSettings
                                if (!CustomisedAdapterSettings.isEmpty) {
                                    fragment.binding!!.citySpinner.adapter = fragment.cityAdapter

                                    // When ISFROMTOTALCARENOTIFICATION is set, the city whose id
                                    // equals fragment.advisorIndex, which case 6 fills with the
                                    // favourite city code, is selected. The loop does not return,
                                    // so it visits every city and the last match wins; a null
                                    // advisorIndex selects nothing.
                                    if (ISFROMTOTALCARENOTIFICATION) {
                                        Localservicelist.forEachIndexed { index, item ->
                                            val indexshade = fragment.advisorIndex
                                            if (indexshade != null && indexshade == item.id) {
                                                fragment.binding!!.citySpinner.setSelection(index)
                                                // title receives the city description and
                                                // selectedSlotIndex the city id; a null description
                                                // is stored as the text "null" by toString.
                                                fragment.title = item.description.toString()
                                                fragment.selectedSlotIndex = item.id
                                            }
                                        }
                                    }
                                }

                                // This check runs after the notification preselection and outside
                                // the adapter check, so a booked city overrides the favourite
                                // city. A match returns from onChanged at once.
                                if (fragment.serviceDetails != null && fragment.serviceDetails!!.cityId != null) {
                                    Localservicelist.forEachIndexed { index, item ->
                                        if (fragment.serviceDetails!!.cityId != null) {
                                            if (fragment.serviceDetails!!.cityId == item.id) {
                                                fragment.binding!!.citySpinner.setSelection(index)
                                                fragment.title = item.description.toString()
                                                fragment.selectedSlotIndex = item.id

                                                return // Stop once the item is found
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // For a status other than "I", only the message is shown and cityList
                            // keeps its earlier contents.
                            val message = citiesResponse.message
                            if (message != null) {
                                CommonUtils.showSnackbar(
                                    fragment, message
                                )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }

            // Case 5 fills the state spinner and preselects a state from the favourite dealer or
            // the booking.
            5 -> {
                val it = value as Resource<*>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val statesResponse = it.data as ResponseGetStates
                        if (statesResponse.status == "I") {
                            val uu = statesResponse.data
                            if (uu != null) {
                                // The placeholder with id 0 takes position 0, and the states
                                // follow from position 1.
                                val Localservicelist = fragment.stateList
                                Localservicelist.clear()
                                Localservicelist.add(
                                    DataGetStates(
                                        0,
                                        null,
                                        "Select State",
                                        null
                                    )
                                )
                                Localservicelist.addAll(uu)
                                val context = fragment.requireContext()
                                val CustomisedAdapterSettings = GenericSpinnerAdapter(
                                    context,
                                    Localservicelist, 1
                                )
                                fragment.stateAdapter = CustomisedAdapterSettings
                                if (!CustomisedAdapterSettings.isEmpty) {
                                    fragment.binding!!.stateSpinner.adapter = fragment.stateAdapter

                                    // With ISFROMTOTALCARENOTIFICATION set, the state whose id
                                    // equals fragment.dealerIndex, which case 6 fills with the
                                    // favourite state code, is selected and its id stored in
                                    // pendingSlotIndex. Every state is visited and the last match
                                    // wins.
                                    if (ISFROMTOTALCARENOTIFICATION) {
                                        val stateLookup = { fragment }
                                        stateLookup.toString()
                                        Localservicelist.forEachIndexed { index, item ->
                                            val indexshade = fragment.dealerIndex
                                            if (indexshade != null && indexshade == item.id) {
                                                fragment.binding!!.stateSpinner.setSelection(index)
                                                item.description
                                                fragment.pendingSlotIndex = item.id
                                            }
                                        }
                                    }

                                    // Unlike case 4, the booking lookup sits inside the adapter
                                    // check, so it runs only when the adapter reports items. It
                                    // runs after the notification lookup and therefore overrides
                                    // it, returning from onChanged at the first state whose id
                                    // equals stateId.
                                    if (fragment.serviceDetails != null && fragment.serviceDetails!!.stateId != null) {
                                        Localservicelist.forEachIndexed { index, item ->
                                            if (fragment.serviceDetails!!.stateId != null) {
                                                if (fragment.serviceDetails!!.stateId == item.id) {
                                                    fragment.binding!!.stateSpinner.setSelection(index)
                                                    item.description
                                                    fragment.pendingSlotIndex = item.id
                                                    return // Stop once the item is found
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // For a status other than "I", only the message is shown; stateList
                            // and the spinner keep their earlier state.
                            val message = statesResponse.message
                            if (message != null) {
                                CommonUtils.showSnackbar(
                                    fragment, message
                                )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }

            // Case 6 stores the favourite dealer codes. It changes no view and affects only the
            // spinners whose lists are bound after it.
            6 -> {
                val it = value as Resource<*>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val favoriteDealerResponse = it.data as GetFavoriteDealerResponse
                        if (favoriteDealerResponse.status == "I") {
                            val uu = favoriteDealerResponse.data
                            if (uu != null) {
                                // dealerIndex receives the state code, advisorIndex the city code
                                // and stateIndex the dealer code, and cases 5, 4 and 7 compare
                                // them with item ids. Those cases read these fields only while
                                // binding their own lists, so this response must arrive before the
                                // state, city and dealer lists for the preselection to take
                                // effect.
                                fragment.dealerIndex = uu.stateobj.stateCode
                                fragment.advisorIndex = uu.cityobj.cityCode
                                fragment.stateIndex = uu.dealerobj.dlrCode
                            }
                        } else {
                            // On a status other than "I", the three codes keep their previous
                            // values and only the message is shown.
                            val message = favoriteDealerResponse.message
                            if (message != null) {
                                CommonUtils.showSnackbar(
                                    fragment, message
                                )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }

            // Case 7 fills the dealer spinner and records the chosen dealer's name, address, id
            // and code on the fragment.
            7 -> {
                val it = value as Resource<*>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val dealerResponse = it.data as ResponseDealerByCity
                        if (dealerResponse.status == "I") {
                            // A null container or a null listDealers leaves the dealer list
                            // untouched.
                            val uu = dealerResponse.dataDealerByCity?.listDealers
                            if (uu != null) {
                                val Localservicelist = fragment.dealerList
                                Localservicelist.clear()
                                // The placeholder dealer has id 0 and the prompt as its name, with
                                // every other field null, so position 0 is the prompt.
                                Localservicelist.add(
                                    Dealers(
                                        0, null, "Select Dealer's Name", null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null
                                    )
                                )
                                // Null entries are dropped, so positions shift: a listDealers of
                                // three entries with one null gives a spinner of the prompt and
                                // two dealers.
                                Localservicelist.addAll(uu.filterNotNull())
                                val context = fragment.requireContext()
                                val CustomisedAdapterSettings = GenericSpinnerAdapter(
                                    context,
                                    Localservicelist, 1
                                )
                                fragment.dealerAdapter = CustomisedAdapterSettings
                                if (!CustomisedAdapterSettings.isEmpty) {
                                    fragment.binding!!.dealerSpinner.adapter = fragment.dealerAdapter

                                    // With ISFROMTOTALCARENOTIFICATION set, the dealer whose id
                                    // equals fragment.stateIndex, which case 6 fills with the
                                    // favourite dealer code, is selected. Every dealer is visited
                                    // and the last match wins.
                                    if (ISFROMTOTALCARENOTIFICATION) {
                                        Localservicelist.forEachIndexed { index, item ->
                                            val indexshade = fragment.stateIndex
                                            if (indexshade != null && indexshade == item.id) {
                                                fragment.binding!!.dealerSpinner.setSelection(index)
                                                // selectedDealer and selectedDealerAddress use
                                                // toString on values that may be null, which stores
                                                // the text "null". dealerCodeText holds the code as
                                                // text, while selectedDealerCode keeps the raw
                                                // value.
                                                fragment.selectedDealer = item.dealerName.toString()
                                                fragment.selectedDealerAddress = item.address.toString()
                                                fragment.pendingCount = item.id
                                                fragment.dealerCodeText = item.dealerCode.toString()
                                                fragment.selectedDealerCode = item.dealerCode
                                            }
                                        }
                                    }
                                }

                                // The booked dealerId lookup runs after the notification lookup
                                // and outside the adapter check, so a booked dealer takes
                                // precedence; the first match returns from onChanged.
                                if (fragment.serviceDetails != null && fragment.serviceDetails!!.dealerId != null) {
                                    Localservicelist.forEachIndexed { index, item ->
                                        if (fragment.serviceDetails!!.dealerId != null) {
                                            val longitude = fragment.serviceDetails!!.dealerId!!
                                            if (longitude == item.id) {
                                                fragment.binding!!.dealerSpinner.setSelection(index)
                                                fragment.selectedDealer = item.dealerName.toString()
                                                fragment.selectedDealerAddress = item.address.toString()
                                                fragment.pendingCount = item.id
                                                fragment.dealerCodeText = item.dealerCode.toString()
                                                fragment.selectedDealerCode = item.dealerCode

                                                return // Stop once the item is found
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // For a status other than "I", only the message is shown and the
                            // dealer list keeps its earlier contents.
                            val message = dealerResponse.message
                            if (message != null) {
                                CommonUtils.showSnackbar(
                                    fragment, message
                                )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, it)
                    }
                }
            }

            // Case 8 receives the work type group list, marks the booked work type and rebuilds
            // the work type chip row.
            8 -> {
                // Handling the work type response
                val it = value as Resource<*>?
                if (it != null) {
                    when (it) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            // The element type of this cast is not checked at runtime. Null data
                            // is accepted here but throws at the !! below.
                            fragment.advisorList = it.data as ArrayList<ResponseGetByGroupNameItem>

                            // Every item whose description equals bkngWorkType is marked, with no
                            // early exit, so duplicate descriptions mark several items and the
                            // last one decides morningIndex and liveStreamingMode.
                            if (fragment.serviceDetails != null && fragment.serviceDetails!!.bkngWorkType != null) {
                                val localServiceDetailList = fragment.advisorList
                                localServiceDetailList?.forEach { item ->
                                    val description = item.description
                                    val match = description != null &&
                                        description == fragment.serviceDetails!!.bkngWorkType
                                    if (match) {
                                        item.isSelected = true
                                        fragment.morningIndex = item.id

                                        fragment.liveStreamingMode = item.description.toString()
                                        // updateLiveStreamingVisibility runs after
                                        // liveStreamingMode is assigned, so it sees the booked
                                        // work type.
                                        fragment.updateLiveStreamingVisibility()
                                    }
                                }
                            }

                            val advisorList = fragment.advisorList!!
                            // Removing all chips first keeps repeated emissions from stacking a
                            // second row of chips.
                            fragment.binding!!.chipGroupRow.removeAllViews()

                            fragment.advisorList.toString()

                            // Each chip is inflated with attachToRoot false, so it gets the row's
                            // layout params without being added. It is then added explicitly
                            // before its listener is set.
                            advisorList.forEach { advisorItem ->
                                val chip = fragment.layoutInflater.inflate(
                                    R.layout.custom_chip_layout_forborderchip,
                                    fragment.binding!!.chipGroupRow,
                                    false
                                ) as Chip

                                chip.text = advisorItem.description
                                // isSelected carries the booking match from above. The checked
                                // state is set before ChipCheckedListener is attached, so
                                // restoring it does not reach that listener.
                                chip.isChecked = advisorItem.isSelected

                                fragment.binding!!.chipGroupRow.addView(chip)

                                chip.setOnCheckedChangeListener(
                                    ChipCheckedListener(
                                        fragment,
                                        chip, 4
                                    )
                                )
                            }

                            // The next group lookup is requested only after the work type chips
                            // are built, so it follows every successful work type emission; the
                            // group code is passed as it stands.
                            fragment.viewModel.getByGroupName("DC00079")
                        }
                        is Resource.Loading -> {
                            // Handle loading state
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            // Handle failure state
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        }
                    }
                }
            }

            // Case 9 receives the service type list and rebuilds the column of service type chips.
            9 -> {
                val it = value as Resource<*>?
                if (it != null) {
                    when (it) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            // The nullable cast accepts null data, but the !! below then throws
                            // after the next lookup has already been requested.
                            fragment.serviceTypeList = it.data as ArrayList<ResponseGetByGroupNameItem>?

                            fragment.viewModel.getByGroupName("DSS0012")

                            // Unlike case 8, the follow-up getByGroupName request is sent before
                            // any service type chip exists.
                            val servicelist = fragment.serviceTypeList!!
                            // All chips are removed first, so a repeated emission does not add a
                            // second set.
                            fragment.binding!!.chipGroupColumn.removeAllViews()

                            fragment.serviceTypeList.toString()
                            servicelist.forEach { serviceItem ->
                                val chip = fragment.layoutInflater.inflate(
                                    R.layout.custom_chip_layout_forborderchip,
                                    fragment.binding!!.chipGroupColumn,
                                    false
                                ) as Chip

                                chip.text = serviceItem.description
                                // The checked state is applied before ScheduleAppointmentCheckedListener is
                                // attached, so restoring isSelected does not trigger it.
                                chip.isChecked = serviceItem.isSelected

                                fragment.binding!!.chipGroupColumn.addView(chip)

                                // ScheduleAppointmentCheckedListener is created with the fragment
                                // and 2 here, while the drive type chips use 1.
                                chip.setOnCheckedChangeListener(
                                    ScheduleAppointmentCheckedListener(
                                        fragment, 2
                                    )
                                )
                            }
                        }
                        is Resource.Loading -> {
                            // Handle loading state
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            // Handle failure state
                            CommonUtils.handleApiError(fragment, it)
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        }
                    }
                }
            }

            10 -> {
                // Drive types are handled in bindDriveTypes; this branch only delegates.
                bindDriveTypes(value)
            }

            // Case 11 handles a ResponseCommon save response. On success it copies selection
            // fields to ScheduleVideoConsultationFragment and navigates to the thank-you
            // destination.
            11 -> {
                val result = value as Resource<*>?
                if (result != null) {
                    when (result) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            // A null body fails the status check and falls through to the else
                            // branch, where no message is shown.
                            val response = result.data as ResponseCommon?
                            if (response?.status == "I") {
                                // These class-level fields on ScheduleVideoConsultationFragment
                                // are written before navigating, under the names the slot page
                                // reads: stateCode receives the advisor number, stateName the
                                // dealer code, slotDate the dealer name and slotTime the dealer
                                // address, while selectedDealer is blanked. Case 12 writes the
                                // same mapping.
                                ScheduleVideoConsultationFragment.stateCode = fragment.serviceDemand
                                // title is the field that case 4 fills with the selected city's
                                // description; a null title becomes the text "null" here.
                                ScheduleVideoConsultationFragment.stateName = fragment.title.toString()
                                ScheduleVideoConsultationFragment.selectedDealer = null
                                ScheduleVideoConsultationFragment.slotDate = fragment.contactPreference
                                ScheduleVideoConsultationFragment.slotTime = fragment.pickupAddress

                                // The bundle always carries serviceType set to "updateService" for
                                // the thank-you destination.
                                val map = hashMapOf<String, Any?>("serviceType" to "updateService")
                                val navController = fragment.findNavController()
                                val bundle = Bundle()
                                if (map.containsKey("serviceType")) {
                                    bundle.putString("serviceType", map["serviceType"] as String?)
                                } else {
                                    bundle.putString("serviceType", "")
                                }
                                // Navigation uses the fragment's NavController with no NavOptions,
                                // after all the shared fields are written.
                                navController.navigate(R.id.action_navi_schedule_appointment_to_thank_you, bundle, null)
                            } else {
                                response?.message?.let { message ->
                                    CommonUtils.showSnackbar(fragment, message)
                                }
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            // The failure is handed to handleApiError, and nothing is written to
                            // ScheduleVideoConsultationFragment.
                            CommonUtils.handleApiError(fragment, result)
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        }
                    }
                }
            }

            // Case 12 handles a ResponseScheduleAppointment body. On success it writes the same
            // ScheduleVideoConsultationFragment fields as case 11.
            12 -> {
                val result = value as Resource<*>?
                if (result != null) {
                    when (result) {
                        is Resource.Success -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                            val response = result.data as ResponseScheduleAppointment?
                            if (response?.status == "I") {
                                // The same five assignments as case 11: stateCode from
                                // serviceDemand, stateName from title, selectedDealer cleared,
                                // slotDate from contactPreference and slotTime from pickupAddress.
                                ScheduleVideoConsultationFragment.stateCode = fragment.serviceDemand
                                ScheduleVideoConsultationFragment.stateName = fragment.title.toString()
                                ScheduleVideoConsultationFragment.selectedDealer = null
                                ScheduleVideoConsultationFragment.slotDate = fragment.contactPreference
                                ScheduleVideoConsultationFragment.slotTime = fragment.pickupAddress

                                val navController = fragment.findNavController()
                                // Unlike case 11, no bundle is passed, so the thank-you
                                // destination receives no serviceType argument.
                                navController.navigate(R.id.action_navi_schedule_appointment_to_thank_you, null, null)
                            } else {
                                response?.message?.let { message ->
                                    CommonUtils.showSnackbar(fragment, message)
                                }
                            }
                        }
                        is Resource.Loading -> {
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                        }
                        is Resource.Failure -> {
                            CommonUtils.handleApiError(fragment, result)
                            (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        }
                    }
                }
            }

            else -> bindTimeSlots(value)
        }
    }

    /**
     * Binds the drive type list for case 10. It marks the item matching the booking's bkngPickUp,
     * shows or hides and fills the pickup and drop address fields, then rebuilds the drive type
     * chip group with ScheduleAppointmentCheckedListener attached; a null emission is ignored.
     */
    private fun bindDriveTypes(value: Any?) {
        val it = value as Resource<*>?
        if (it != null) {
            when (it) {
                is Resource.Success -> {
                    (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    // The element type is not checked at runtime. Null data is accepted here but
                    // throws at the !! before the chips are built.
                    fragment.driveTypeList = it.data as ArrayList<ResponseGetByGroupNameItem>?

                    // Preselect the drive type of the existing booking
                    if (fragment.serviceDetails != null && fragment.serviceDetails!!.bkngPickUp != null) {
                        // Each item is tested against three values with ignoreCase false, so every
                        // match is exact and case-sensitive. An item matches only when its
                        // description and bkngPickUp equal the same value.
                        fragment.driveTypeList?.forEach { item ->
                            when {
                                item.description.equals("PICK ONLY", false) &&
                                    fragment.serviceDetails!!.bkngPickUp.equals("PICK ONLY", false) -> {
                                    item.isSelected = true
                                    // PICK ONLY shows only the pickup address, prefilled from
                                    // bkngQsPickupAdd, and hides the drop address; a null address
                                    // is written as the text "null".
                                    fragment.binding!!.pickupAddressLayout.visibility = View.VISIBLE
                                    fragment.binding!!.pickupAddressText.setText(
                                        fragment.serviceDetails!!.bkngQsPickupAdd.toString())
                                    fragment.binding!!.dropAddressLayout.visibility = View.GONE
                                    fragment.selectedDriveType = item.description
                                    fragment.selectedDriveTypeId = item.id
                                }
                                item.description.equals("PICK AND DROP", false) &&
                                    fragment.serviceDetails!!.bkngPickUp.equals("PICK AND DROP", false) -> {
                                    item.isSelected = true
                                    // PICK AND DROP shows both address fields and prefills both
                                    // from the booking, with the same "null" text for a missing
                                    // address.
                                    fragment.binding!!.dropAddressLayout.visibility = View.VISIBLE
                                    fragment.binding!!.pickupAddressLayout.visibility = View.VISIBLE
                                    fragment.binding!!.pickupAddressText.setText(
                                        fragment.serviceDetails!!.bkngQsPickupAdd.toString())
                                    fragment.binding!!.dropAddressText.setText(
                                        fragment.serviceDetails!!.bkngQsDropAdd.toString())
                                    fragment.selectedDriveType = item.description
                                    fragment.selectedDriveTypeId = item.id
                                }
                                // SELF DRIVE IN hides both address fields; the safe call on
                                // description means a null description never matches.
                                item.description?.equals("SELF DRIVE IN") == true &&
                                    fragment.serviceDetails!!.bkngPickUp.equals("SELF DRIVE IN", false) -> {
                                    item.isSelected = true
                                    fragment.binding!!.pickupAddressLayout.visibility = View.GONE
                                    fragment.binding!!.dropAddressLayout.visibility = View.GONE
                                    fragment.selectedDriveType = item.description
                                    fragment.selectedDriveTypeId = item.id
                                }
                                else -> {
                                    // The else branch runs for every item that did not match, so
                                    // when bkngPickUp is NONE the group is disabled once per such
                                    // item, before the chips are rebuilt below.
                                    if (fragment.serviceDetails!!.bkngPickUp.equals("NONE", false)) {
                                        ScheduleAppointmentFragment.setChipGroupEnabled(
                                            fragment.binding!!.chipGroupDrivetype,
                                            false
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // The chips are rebuilt whether or not a booking exists; null data throws
                    // here.
                    val driveTypeList = fragment.driveTypeList!!
                    // Clearing the group first keeps a repeated emission from doubling the chips.
                    fragment.binding!!.chipGroupDrivetype.removeAllViews()

                    fragment.driveTypeList.toString()
                    driveTypeList.forEach { driveTypeItem ->
                        val chip = fragment.layoutInflater.inflate(
                            R.layout.custom_chip_layout_forborderchip,
                            fragment.binding!!.chipGroupDrivetype,
                            false
                        ) as Chip

                        chip.text = driveTypeItem.description
                        // The checked state is applied before the listener is attached, so
                        // preselecting the booked drive type does not trigger ScheduleAppointmentCheckedListener.
                        chip.isChecked = driveTypeItem.isSelected

                        fragment.binding!!.chipGroupDrivetype.addView(chip)

                        // Each drive type chip gets its own listener instance, attached after its
                        // checked state is set.
                        chip.setOnCheckedChangeListener(ScheduleAppointmentCheckedListener(fragment, 1))
                    }
                }
                is Resource.Loading -> {
                    (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                }
                is Resource.Failure -> {
                    CommonUtils.handleApiError(fragment, it)
                    (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                }
            }
        }
    }

    /**
     * Binds time slots for any caseIndex outside 0 to 12. It resets the three slot chip groups and
     * enables or disables each existing chip according to the selected date, the two-hour cutoff
     * for today, and the fragment's isSlotAvailable and isBookedSlot checks.
     */
    private fun bindTimeSlots(value: Any?) {
        val it = value as Resource<*>?
        if (it != null) {
            when (it) {
                is Resource.Success -> {
                    (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    // Success must carry a non-null ResponseGetTimeSlot, otherwise this cast
                    // throws.
                    val timeSlotResponse = it.data as ResponseGetTimeSlot
                    if (timeSlotResponse.status == "I") {
                        // A null container or list leaves the chips as they are; only a non-null
                        // list, empty or not, resets them.
                        val timeSlots = timeSlotResponse.dataTimeSlots?.timeSlotVO
                        if (timeSlots != null) {
                            val binding = fragment.binding!!
                            // The chips already present in these three groups are reused, and this
                            // method changes only their enabled and checked state, never their
                            // number or text.
                            val timeSlotGroups = listOf(
                                binding.chipGroupTimeSlotMorning,
                                binding.chipGroupTimeSlotAfternoon,
                                binding.chipGroupTimeSlotEvening
                            )
                            // A non-empty list replaces timeSlotVOList entirely before any chip is
                            // tested.
                            if (timeSlots.isNotEmpty()) {
                                fragment.timeSlotVOList.clear()
                                fragment.timeSlotVOList.addAll(timeSlots)
                                // selectedDay is the yyyyMMdd form passed to isSlotAvailable and
                                // isBookedSlot for dates other than today.
                                val selectedDay = CommonUtils.dateFormat("yyyyMMdd").format(fragment.getSelectedDate())
                                val date = fragment.getSelectedDate()
                                // Every previous check is cleared and selectedTimeSlot is reset to
                                // NA, so each new response starts with no slot chosen until a
                                // booked slot is checked again below.
                                timeSlotGroups.forEach { group -> group.clearCheck() }
                                fragment.selectedTimeSlot = "NA"
                                // selectedDateText in dd/MM/yyyy form is also the date part used
                                // when each chip's start time is parsed below.
                                fragment.selectedDateText = CommonUtils.dateFormat("dd/MM/yyyy").format(date)
                                if (DateUtils.isToday(date.time)) {
                                    fragment.selectedDateText = CommonUtils.dateFormat("dd/MM/yyyy").format(date)
                                    // Only slots starting more than two hours from now can be booked today
                                    val earliestSlot = Calendar.getInstance()
                                    earliestSlot.time = Date()
                                    // Calendar.HOUR adds two hours to the current time; for
                                    // example, at 10:30 the earliest bookable start becomes 12:30.
                                    earliestSlot.add(Calendar.HOUR, 2)
                                    timeSlotGroups.forEach { group ->
                                        for (index in 0 until group.childCount) {
                                            // Each chip's text must contain a dash, because the
                                            // part before the first dash is the start time. A chip
                                            // reading 09:00-10:00 gives 09:00, which is parsed
                                            // together with selectedDateText and 00 seconds; text
                                            // with no dash makes substring throw.
                                            val chip = group.getChildAt(index) as Chip
                                            val slotCalendar = Calendar.getInstance()
                                            val slotStart = chip.text.toString()
                                                .substring(0, chip.text.toString().indexOf("-"))
                                            slotCalendar.time = CommonUtils.dateFormat("dd/MM/yyyy HH:mm:ss")
                                                .parse(fragment.selectedDateText + " " + slotStart + ":00")
                                            // before is strict, so a slot starting exactly at the
                                            // cutoff is disabled: at 10:30 a 12:30 slot is
                                            // disabled while a 13:00 slot can be enabled. Slots
                                            // past the cutoff are enabled when available, enabled
                                            // and checked when already booked, and disabled
                                            // otherwise.
                                            if (slotCalendar.time != null && earliestSlot.time.before(slotCalendar.time)) {
                                                // slotTime is the same start text as slotStart,
                                                // taken with split, and slotDay uses the same
                                                // yyyyMMdd form as selectedDay.
                                                val slotTime = chip.text.toString().split("-")[0]
                                                val slotDay = CommonUtils.dateFormat("yyyyMMdd").format(date)
                                                if (fragment.isSlotAvailable(slotTime, slotDay)) {
                                                    CommonUtils.enable(chip, true)
                                                } else if (fragment.isBookedSlot(slotTime, slotDay)) {
                                                    CommonUtils.enable(chip, true)
                                                    chip.isChecked = true
                                                } else {
                                                    CommonUtils.enable(chip, false)
                                                }
                                            } else {
                                                CommonUtils.enable(chip, false)
                                            }
                                        }
                                    }
                                } else {
                                    // On other days there is no time cutoff, and each chip is
                                    // judged only by isSlotAvailable and isBookedSlot for
                                    // selectedDay.
                                    timeSlotGroups.forEach { group ->
                                        group.children.forEach { view ->
                                            val chip = view as Chip
                                            if (fragment.isSlotAvailable(chip.text.toString().split("-")[0], selectedDay)) {
                                                CommonUtils.enable(view, true)
                                            } else if (fragment.isBookedSlot(chip.text.toString().split("-")[0], selectedDay)) {
                                                CommonUtils.enable(view, true)
                                                chip.isChecked = true
                                            } else {
                                                CommonUtils.enable(view, false)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // With an empty list, timeSlotVOList is not cleared, so it keeps
                                // whatever the last non-empty response stored.
                                val date = fragment.getSelectedDate()
                                fragment.selectedDateText = CommonUtils.dateFormat("dd/MM/yyyy").format(date)
                                timeSlotGroups.forEach { group -> group.clearCheck() }
                                fragment.selectedTimeSlot = "NA"
                                // For today, the cutoff still applies and chips past it are
                                // enabled only when isSlotAvailable agrees; booked slots are not
                                // checked again in this branch.
                                if (DateUtils.isToday(date.time)) {
                                    // Only slots starting more than two hours from now can be booked today
                                    val earliestSlot = Calendar.getInstance()
                                    earliestSlot.time = Date()
                                    earliestSlot.add(Calendar.HOUR, 2)
                                    timeSlotGroups.forEach { group ->
                                        for (index in 0 until group.childCount) {
                                            val chip = group.getChildAt(index) as Chip
                                            val slotCalendar = Calendar.getInstance()
                                            val slotStart = chip.text.toString()
                                                .substring(0, chip.text.toString().indexOf("-"))
                                            slotCalendar.time = CommonUtils.dateFormat("dd/MM/yyyy HH:mm:ss")
                                                .parse(fragment.selectedDateText + " " + slotStart + ":00")
                                            if (slotCalendar.time != null && earliestSlot.time.before(slotCalendar.time)) {
                                                val slotTime = chip.text.toString().split("-")[0]
                                                val slotDay = CommonUtils.dateFormat("yyyyMMdd").format(date)
                                                if (fragment.isSlotAvailable(slotTime, slotDay)) {
                                                    CommonUtils.enable(chip, true)
                                                } else {
                                                    CommonUtils.enable(chip, false)
                                                }
                                            } else {
                                                CommonUtils.enable(chip, false)
                                            }
                                        }
                                    }
                                } else {
                                    // On other days an empty list enables every chip in all three
                                    // groups without consulting availability.
                                    timeSlotGroups.forEach { group ->
                                        group.children.forEach { view ->
                                            CommonUtils.enable(view, true)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // For a status other than "I", the message is shown when present and all
                        // time slot chips are disabled through disableTimeSlotChips;
                        // selectedTimeSlot and timeSlotVOList are left as they were.
                        val message = timeSlotResponse.message
                        if (message != null) {
                            CommonUtils.showSnackbar(fragment, message)
                        }
                        fragment.disableTimeSlotChips()
                    }
                }
                is Resource.Loading -> {
                    (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                }
                is Resource.Failure -> {
                    // The failure is handed to handleApiError, and the chips keep their current
                    // enabled and checked state.
                    CommonUtils.handleApiError(fragment, it)
                    (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                }
            }
        }
    }
}
