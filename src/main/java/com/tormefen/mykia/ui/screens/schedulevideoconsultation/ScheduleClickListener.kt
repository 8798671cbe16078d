/*
 * Handles the two buttons of the video consultation schedule screen. With mode 0 it checks the
 * form, then either submits a reschedule through the fragment or builds a RequestVcSchedule and
 * sends it through the fragment's view model. Any other mode navigates up. The form state it reads
 * lives on SelectScheduleVCFragment: the selected date, the time slot, the spinner positions and
 * the advisor and reason lists. The dealer, repair order and flag values come from static members
 * of ScheduleVideoConsultationFragment. The submit result reaches the screen through a
 * ScheduleVcObserver attached to scheduleSubmitLiveData.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.vc.RequestVcSchedule
import com.tormefen.mykia.data.network.model.response.live_service_booking.AdvisorVO
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.navigate_screen_name_vc
import kotlinx.coroutines.launch

/**
 * mode picks the behaviour: 0 validates and submits, and any other value only pops the back stack.
 */
class ScheduleClickListener(val fragment: SelectScheduleVCFragment, val mode: Int) : View.OnClickListener {

    /**
     * Holds the view lifecycle owner the submit observer was last attached to. It is compared by
     * identity, so each view lifecycle gets the observer once and a recreated view gets a fresh
     * one.
     */
    private var submitObserverOwner: LifecycleOwner? = null

    override fun onClick(p0: View?) {

        when (mode) {
            0 -> {
                var isDateSelected: Boolean

                // Checks run in order and stop at the first gap, so one click shows only one
                // message: date first, then advisor, then slot. "NA" is the fragment's marker for
                // nothing chosen, and advisor position 0 counts as no choice.
                when {
                    fragment.selectedDate == "NA" -> {
                        isDateSelected = false
                        CommonUtils.showSnackbar(fragment, "Please Select Date")
                    }
                    fragment.binding?.spinnerTwo!!.selectedItemPosition <= 0 -> {
                        isDateSelected = false
                        CommonUtils.showSnackbar(fragment, "Please Select Service Advisor")
                    }
                    fragment.selectedTimeSlot == "NA" -> {
                        isDateSelected = false
                        CommonUtils.showSnackbar(fragment, "Please Select Time Slot or Choose Another Date")
                    }
                    else -> {
                        isDateSelected = true
                    }
                }
                if (isDateSelected) {
                    // The reschedule path is chosen by comparing the shared
                    // navigate_screen_name_vc value with the reschedule string resource; otherwise
                    // a new booking is built.
                    if (navigate_screen_name_vc == fragment.getString(R.string.reschedule)) {
                        // A reason whose code name contains "Others" needs free text in editText
                        // before submitReschedule runs; an empty box shows the enter-the-reason
                        // snackbar instead.
                        if (fragment.reasonList[fragment.binding?.spinnerOne!!.selectedItemPosition]
                                .cmm_code_name?.contains("Others") == true
                        ) {
                            if (fragment.binding?.editText!!.text != null) {
                                if (fragment.binding?.editText!!.text.isNotEmpty()) {
                                    fragment.submitReschedule()
                                } else {
                                    fragment.context?.getString(R.string.please_enter_the_reason)?.let {
                                        CommonUtils.showSnackbar(fragment, it)
                                    }
                                }
                            } else {
                                fragment.context?.getString(R.string.please_enter_the_reason)?.let {
                                    CommonUtils.showSnackbar(fragment, it)
                                }
                            }
                        } else {

                            // For any other reason, the selected entry must have a non-empty
                            // cmm_code; otherwise a toast asks for the reason.
                            val reasonObj =
                                fragment.reasonList[fragment.binding?.spinnerOne!!.selectedItemPosition]!!

                            if (reasonObj.cmm_code.toString().isEmpty()) {
                                Toast.makeText(
                                    fragment.requireContext(),
                                    fragment.context?.getString(R.string.please_enter_the_reason),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                fragment.submitReschedule()
                            }
                        }


                    } else {
                        // The selected date is held as dd/MM/yyyy and converted to yyyyMMdd for
                        // the request.
                        val date = CommonUtils.formatDateTime(fragment.selectedDate, "dd/MM/yyyy", "yyyyMMdd")

                        // The slot text must contain a "-". For a slot "10:00-10:30", startTime is
                        // the selected date plus " 10:00" and endTime is the date plus " 10:30".
                        val startTime = fragment.selectedDate + " " + fragment.selectedTimeSlot.split("-")[0]
                        val endTime = fragment.selectedDate + " " + fragment.selectedTimeSlot.split("-")[1]
                        // The first true flag wins. cityLoaded uses the repair order's dealer
                        // number, dealerSearched dealerNo, slotsRequested stateName, and otherwise
                        // the selected dealer's code is used.
                        val citySearch = when {
                            ScheduleVideoConsultationFragment.cityLoaded -> {
                                ScheduleVideoConsultationFragment.repairOrderHistory?.repmDlrNo.toString()
                            }

                            ScheduleVideoConsultationFragment.dealerSearched -> {
                                ScheduleVideoConsultationFragment.dealerNo
                            }

                            ScheduleVideoConsultationFragment.slotsRequested -> {
                                ScheduleVideoConsultationFragment.stateName
                            }

                            else -> {
                                ScheduleVideoConsultationFragment.selectedDealer?.dealerCode.toString()
                            }

                        }

                        // The VIN comes from the repair order only when cityLoaded is set;
                        // otherwise the value stored under "user_vin" is used.
                        val vin = if (ScheduleVideoConsultationFragment.cityLoaded) {
                            ScheduleVideoConsultationFragment.repairOrderHistory?.vin.toString()
                        } else {
                            SharedPreferenceManager.getStringValue("user_vin").toString()
                        }

                        // The advisor is read from advisorList at the advisor spinner's position.
                        // The repair order number is passed only when cityLoaded is set, and an
                        // empty string is sent otherwise.
                        val vcBookingRequest = RequestVcSchedule(
                            ScheduleVideoConsultationFragment.dealerCode,
                            startTime,
                            endTime, citySearch,
                            (fragment.advisorList[fragment.binding!!.spinnerTwo.selectedItemPosition] as AdvisorVO).empmEmpNo,
                            date,
                            SharedPreferenceManager.getStringValue("user_name"),
                            if (ScheduleVideoConsultationFragment.cityLoaded) ScheduleVideoConsultationFragment.repairOrderHistory?.repmRoNo.toString() else "",
                            vin, ""
                        )


                        val viewModel = fragment.scheduleVcViewModel
                        // The request runs in the view model's scope, so it outlives the
                        // fragment's view and ends only when the view model is cleared.
                        viewModel.viewModelScope.launch {
                            viewModel.scheduleVisitRequest(vcBookingRequest)
                        }

                        // Without this guard, every click would add another ScheduleVcObserver to
                        // the same LiveData, and the result would be handled once for each earlier
                        // click.
                        if (submitObserverOwner !== fragment.viewLifecycleOwner) {
                            submitObserverOwner = fragment.viewLifecycleOwner
                            fragment.scheduleVcViewModel.scheduleSubmitLiveData.observe(
                                fragment.viewLifecycleOwner, ScheduleVcObserver(fragment, 3))
                        }

                    }
                }
            }

            else -> fragment.navController.navigateUp()
        }

    }
}
