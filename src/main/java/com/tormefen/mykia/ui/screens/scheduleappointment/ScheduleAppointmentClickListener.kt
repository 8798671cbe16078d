/*
 * Handles clicks on the scheduling screen, and the actionType fixed at construction picks what a
 * click does. It can return to the navigation root, open the terms or privacy page in a dialog,
 * clear the drive-type choice, or validate and send the booking. Sending reads the fragment fields
 * that ScheduleAppointmentCheckedListener and the fragment fill in, and checks them in a fixed
 * order. It then builds either an update request for an existing booking or a new submission. The
 * request is handed to the fragment's view model inside a coroutine launched in viewModelScope.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestSubmitLiveService
import com.tormefen.mykia.data.network.model.request.RequestUpdateLiveService
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import java.util.Locale
import kotlinx.coroutines.launch

class ScheduleAppointmentClickListener (val fragment: ScheduleAppointmentFragment, private val actionType:Int):View.OnClickListener{

    override fun onClick(view: View?){
        when (actionType) {

            // Goes back to the root of the fragment's navController.
            0 -> fragment.run { CommonUtils.popToRoot(navController) }

            1 -> fragment.run {
                // The NightMode preference picks the darkscreen variant of the terms page. Apart
                // from the address, both branches navigate the same way.
                when (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    true -> {
                        view!!.findNavController().run {
                            // Navigation happens only while this screen is the current
                            // destination. After a first tap has opened the dialog, a repeat tap
                            // does nothing instead of resolving the action from the dialog's
                            // destination.
                            if (currentDestination?.id == R.id.nav_schedule_appointment) {
                                try {
                                    val intentionMap =
                                        HashMap<String, String>().apply { put("str_url", "https://app.example/portal/#/user/terms-of-use-darkscreen") }
                                    // The map always holds str_url, so the bundle always carries
                                    // the page address under that key for the dialog destination.
                                    navController.navigate(R.id.action_navi_schedule_appointment_to_nav_terms_and_con_dialog, intentionMap.let { tempMap ->
                                        Bundle().apply {
                                            if (tempMap.containsKey("str_url")) {
                                                putString("str_url", tempMap["str_url"])
                                            }
                                        }
                                    }, null)
                                } catch (e: IllegalArgumentException) {
                                    // NavController.navigate throws IllegalArgumentException when
                                    // the action cannot be resolved from the current destination.
                                    // The error is caught here and turned into a retry snackbar,
                                    // so the click never crashes the screen.
                                    e.printStackTrace()
                                    CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                                }
                            }
                        }
                    }
                    else -> {
                        view!!.findNavController().run {
                            if (currentDestination?.id == R.id.nav_schedule_appointment) {
                                try {
                                    val intentionMap =
                                        HashMap<String, String>().apply { put("str_url", "https://app.example/portal/#/user/terms-of-use") }
                                    navController.navigate(R.id.action_navi_schedule_appointment_to_nav_terms_and_con_dialog, intentionMap.let { tempMap ->
                                        Bundle().apply {
                                            if (tempMap.containsKey("str_url")) {
                                                putString("str_url", tempMap["str_url"])
                                            }
                                        }
                                    }, null)
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                    CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                                }
                            }
                        }
                    }
                }
            }

            2 -> fragment.run {
                // Same flow as the terms page above, but it opens the privacy-policy page, again
                // in a darkscreen variant when NightMode is set.
                when (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    true -> {
                        view!!.findNavController().run {
                            if (currentDestination?.id == R.id.nav_schedule_appointment) {
                                try {
                                    val intentionMap =
                                        HashMap<String, String>().apply { put("str_url", "https://app.example/portal/#/user/privacy-policy-darkscreen") }
                                    navController.navigate(R.id.action_navi_schedule_appointment_to_nav_terms_and_con_dialog, intentionMap.let { tempMap ->
                                        Bundle().apply {
                                            if (tempMap.containsKey("str_url")) {
                                                putString("str_url", tempMap["str_url"])
                                            }
                                        }
                                    }, null)
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                    CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                                }
                            }
                        }
                    }
                    else -> {
                        view!!.findNavController().run {
                            if (currentDestination?.id == R.id.nav_schedule_appointment) {
                                try {
                                    val intentionMap =
                                        HashMap<String, String>().apply { put("str_url", "https://app.example/portal/#/user/privacy-policy") }
                                    navController.navigate(R.id.action_navi_schedule_appointment_to_nav_terms_and_con_dialog, intentionMap.let { tempMap ->
                                        Bundle().apply {
                                            if (tempMap.containsKey("str_url")) {
                                                putString("str_url", tempMap["str_url"])
                                            }
                                        }
                                    }, null)
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                    CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                                }
                            }
                        }
                    }
                }
            }

            3 -> fragment.run {
                // isValid can become true only in the terms branch, which runs after every earlier
                // check has passed.
                var isValid = false
                // Checks run in this fixed order, and the first one that fails shows its message
                // and stops the chain. Id fields count as unset when null, and string fields count
                // as unset when "NA".
                if (pendingSlotIndex == null) {
                    CommonUtils.showSnackbar(this, "Please Select State")
                } else if (appointmentType == "NA") {
                    CommonUtils.showSnackbar(this, "Please Select City")
                } else if (pendingCount == null) {
                    CommonUtils.showSnackbar(this, "Please Select Dealer's Name")
                } else if (afternoonIndex == null) {
                    CommonUtils.showSnackbar(this, "Please Select Contact Preference")
                } else if (morningIndex == null) {
                    CommonUtils.showSnackbar(this, "Please Select Appointment Type")
                } else if (eveningIndex == null || selectedDate == null) {
                    CommonUtils.showSnackbar(this, "Please Select If Pick and Drop is Required or Not")
                } else if (chosenDate == "NA") {
                    CommonUtils.showSnackbar(this, "Please Select Date")
                } else if (serviceDemand == "NA") {
                    CommonUtils.showSnackbar(this, "Please select Service Advisor")
                } else if (contactLabel == "NA") {
                    CommonUtils.showSnackbar(this, "Please Select Time Slot or Choose Another Date")
                } else if (binding!!.serviceDemandInput.text.isNullOrEmpty()) {
                    CommonUtils.showSnackbar(this, "Please enter Service demand")
                } else if (binding!!.termsCheckBox.isChecked) {
                    // The flag is set to "Y" on every successful validation, whatever the
                    // same-as-pickup checkbox shows. Only the new-submission request passes it on.
                    sameAsPickupFlag = "Y"
                    isValid = true
                } else {
                    CommonUtils.showSnackbar(this, "Please Accept Terms & Conditions")
                }

                if (isValid) {
                    val givenDate: String
                    // The first selected calendar date is formatted as yyyy-MM-dd, with
                    // zero-padded month and day. If no date is selected, an empty string is sent.
                    if (binding!!.calendarView.selectedDates != null && binding!!.calendarView.selectedDates.isNotEmpty()) {
                        val calendarDate = binding!!.calendarView.selectedDates[0]
                        val simpleDateFormat = CommonUtils.dateFormat("yyyy-MM-dd")
                        givenDate = simpleDateFormat.format(calendarDate)
                    } else {
                        givenDate = ""
                    }

                    // Each address stays null unless its drive type requires it, so requests that
                    // need no address carry null.
                    var dropAddress: String? = null
                    var pickupAddress: String? = null

                    // A pickup address is required for every drive type except labels containing
                    // SELF DRIVE or equal to "NONE". Because run is inline, return leaves onClick
                    // and no request is sent.
                    if (selectedDate != null && !selectedDate!!.uppercase(Locale.ROOT).contains("SELF DRIVE") && selectedDate != "NONE") {
                        pickupAddress = binding!!.pickupAddressInput.text.toString()
                        if (pickupAddress!!.isEmpty()) {
                            CommonUtils.showSnackbar(this, "Please enter pick up address")
                            return
                        }
                    }
                    // A drop address is required only when the label contains both PICK and DROP.
                    // For example, "PICK & DROP" needs both addresses, while a pickup-only label
                    // needs just the pickup.
                    if (selectedDate != null && selectedDate!!.uppercase(Locale.ROOT).contains("PICK") && selectedDate!!.uppercase(Locale.ROOT)
                            .contains("DROP") && selectedDate != "NONE"
                    ) {
                        dropAddress = binding!!.dropAddressInput.text.toString()
                        if (dropAddress!!.isEmpty()) {
                            CommonUtils.showSnackbar(this, "Please enter drop address")
                            return
                        }
                    }
                    // A booking opened from its details screen, with details loaded, is updated in
                    // place using its booking number and contact data. Every other case creates a
                    // new booking.
                    if (bookingFromDetails && datServiceDetails != null) {

                        // contactLabel must hold a start and an end separated by a hyphen. A slot
                        // "10:00-10:30" becomes start "1000" and end "1030" once the colons are
                        // removed.
                        val request = RequestUpdateLiveService(
                            givenDate,
                            contactLabel.split("-")[0].replace(":", ""),
                            datServiceDetails!!.bkngNo,
                            binding!!.serviceDemandInput.text.toString(),
                            contactLabel.split("-")[1].replace(":", ""),
                            selectedSlotIndex,
                            pendingCount,
                            datServiceDetails!!.bkngEmail,
                            datServiceDetails!!.bkngMoblPhoneNo,
                            selectedDate,
                            cityIndex,
                            datServiceDetails!!.custFullName,
                            binding!!.serviceDemandInput.text.toString(),
                            morningIndex,
                            "MYAPP",
                            pendingSlotIndex,
                            serviceDemand,
                            datServiceDetails!!.bkngTotalHours,
                            selectedServiceType,
                            pickupAddress,
                            dropAddress,
                            datServiceDetails!!.bkngStartDt,
                            liveStreamingStatus
                        )
                        val viewModel = scheduleAppointmentViewModel
                        // The request runs in viewModelScope, so it follows the view model's
                        // lifetime rather than this click. The outcome is handled by the view
                        // model.
                        viewModel.viewModelScope.launch {
                            viewModel.updateLiveService(request)
                        }
                    } else {

                        // A new booking takes the customer's name, email, mobile, registration and
                        // vin from the fragment. Unlike the update path, it sends contactLabel
                        // whole instead of splitting it.
                        val request = RequestSubmitLiveService(
                            givenDate,
                            "",
                            binding!!.serviceDemandInput.text.toString(),
                            selectedSlotIndex,
                            pendingCount,
                            "description",
                            "",
                            "",
                            dropAddress,
                            customerEmail,
                            serviceDemand,
                            "",
                            "",
                            "",
                            customerMobile,
                            selectedDate,
                            cityIndex,
                            customerName,
                            pickupAddress,
                            "",
                            registrationNo,
                            "Mr/Mrs",
                            morningIndex,
                            "MYAPP",
                            "",
                            pendingSlotIndex,
                            contactLabel,
                            "",
                            "",
                            "",
                            sameAsPickupFlag,
                            vin,
                            liveStreamingStatus
                        )
                        val viewModel = scheduleAppointmentViewModel
                        viewModel.viewModelScope.launch {
                            viewModel.submitSchedulingAppointment(request)
                        }
                    }
                }
            }

            4 -> fragment.run {
                // Clears the radio selection and both drive-type fields together, so the form goes
                // back to having no drive type and submission is blocked until one is chosen
                // again. The removal dialog then closes.
                binding!!.driveTypeGroup.clearCheck()
                eveningIndex = null
                selectedDate = null
                dialogRemoveDriveType.dismiss()
            }

            else -> fragment.run {
                // Behaves the same as the branch above for any actionType not otherwise matched.
                binding!!.driveTypeGroup.clearCheck()
                eveningIndex = null
                selectedDate = null
                dialogRemoveDriveType.dismiss()
            }
        }
    }
}
