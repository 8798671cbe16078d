/*
 * Handles clicks on the DigiConnect form screen, with the action number fixed at construction
 * choosing the behaviour. Actions 0 and 1 open the terms-of-use or privacy-policy page in the
 * terms dialog, 2 goes back, and any other number validates the form and submits it. For 0 and 1
 * the stored NightMode flag picks the dark-screen or plain URL, which is passed to the dialog
 * under the key str_url. Validation reads the selections and inputs held on the fragment and stops
 * at the first failing check with a snackbar. Only when every check passes does it build the
 * request and hand it to the fragment's view model.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestSubmitDigiConnect
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.patternPhoneNumber
import kotlinx.coroutines.launch

/**
 * One instance is created per button, and action is read on every click but never changes, so each
 * button needs its own listener.
 */
class DigiConnectFormClickListener(private val fragment: DigiConnectFormFragment, private val action: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 ->{
                // The NightMode flag only changes which URL is sent; navigation and error handling
                // are the same in both branches.
                if(SharedPreferenceManager.getBooleanValue("NightMode")) {
                    val destination = BookMyKiaUtils.findNavController(v, v)
                    // Navigates only while the current destination is the form screen, so a click
                    // that arrives after the dialog has opened does nothing instead of trying the
                    // action from the wrong destination.
                    if ((destination != null) && (destination.id == R.id.navi_digi_form_connect)) {
                        try {
                            val parameters: HashMap<String, String> = hashMapOf()
                            parameters["str_url"] =
                                "https://app.example/portal/#/user/terms-of-use-darkscreen"
                            fragment.navController.navigate(
                                R.id.action_navi_digi_form_connect_to_nav_terms_and_con_dialog,
                                bundleOf(
                                    "str_url" to parameters["str_url"]
                                )
                            )

                        } catch (e: IllegalArgumentException) {
                            // NavController.navigate throws IllegalArgumentException when the
                            // action or destination can't be resolved; the click then ends with a
                            // snackbar instead of a crash.
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
                else{
                    val destination = BookMyKiaUtils.findNavController(v, v)
                    if ((destination != null) && (destination.id == R.id.navi_digi_form_connect)) {
                        try {
                            val parameters: HashMap<String, String> = hashMapOf()
                            parameters["str_url"] =
                                "https://app.example/portal/#/user/terms-of-use"
                            fragment.navController.navigate(
                                R.id.action_navi_digi_form_connect_to_nav_terms_and_con_dialog,
                                bundleOf(
                                    "str_url" to parameters["str_url"]
                                )
                            )

                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
            1 ->{
                // Same flow as action 0, but with the privacy-policy URLs; the dialog destination
                // and the argument key are shared.
                if(SharedPreferenceManager.getBooleanValue("NightMode")) {
                    val destination = BookMyKiaUtils.findNavController(v, v)
                    if ((destination != null) && (destination.id == R.id.navi_digi_form_connect)) {
                        try {
                            val parameters: HashMap<String, String> = hashMapOf()
                            parameters["str_url"] =
                                "https://app.example/portal/#/user/privacy-policy-darkscreen"
                            fragment.navController.navigate(
                                R.id.action_navi_digi_form_connect_to_nav_terms_and_con_dialog,
                                bundleOf(
                                    "str_url" to parameters["str_url"]
                                )
                            )

                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
                else{
                    val destination = BookMyKiaUtils.findNavController(v, v)
                    if ((destination != null) && (destination.id == R.id.navi_digi_form_connect)) {
                        try {
                            val parameters: HashMap<String, String> = hashMapOf()
                            parameters["str_url"] =
                                "https://app.example/portal/#/user/privacy-policy"
                            fragment.navController.navigate(
                                R.id.action_navi_digi_form_connect_to_nav_terms_and_con_dialog,
                                bundleOf(
                                    "str_url" to parameters["str_url"]
                                )
                            )

                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
            2 ->{
                // Pops the current destination off the back stack without any validation.
                fragment.navController.navigateUp()
            }
            else ->{
                // Each field uses the string NA as its unset value. The checks run in this fixed
                // order, and the first match shows its message and ends the click, so at most one
                // snackbar appears per click.
                if (fragment.selectedDealer == "NA") {
                    CommonUtils.showSnackbar(fragment, "Please Select Vehicle Model")
                } else if (fragment.selectedTimeSlot == "NA") {
                    CommonUtils.showSnackbar(fragment, "Please Select State")
                } else if (fragment.vehicleModel == "NA") {
                    CommonUtils.showSnackbar(fragment, "Please Select City")
                } else if (fragment.email == "NA") {
                    CommonUtils.showSnackbar(fragment, "Please Select Dealer's Name")
                } else if (fragment.email == "Select Dealer's Name") {
                    // Reached when email holds the placeholder text rather than NA; both cases
                    // show the same message.
                    CommonUtils.showSnackbar(fragment, "Please Select Dealer's Name")
                }
                else if ((fragment.binding!!.calendarView as EditText).text.toString().trim().isEmpty()) {
                    // The mobile number comes from the calendarView binding cast to EditText and
                    // is trimmed before every check, so leading and trailing spaces never count.
                    CommonUtils.showSnackbar(fragment, "Please Enter Mobile Number")
                } else if ((fragment.binding!!.calendarView as EditText).text.toString().trim().length != 10) {
                    // Length is checked on the trimmed text: " 9876543210 " becomes ten characters
                    // and passes, while "98765 43210" keeps its inner space, is eleven long and
                    // fails here.
                    CommonUtils.showSnackbar(fragment, "Please Enter Valid Mobile Number")
                } else if (!CommonUtils.isValidString(
                        (fragment.binding!!.calendarView as EditText).text.toString().trim(),
                        patternPhoneNumber
                    )
                ) {
                    // Ten characters can still be rejected when they don't match
                    // patternPhoneNumber.
                    CommonUtils.showSnackbar(fragment, "Please Enter Valid Mobile Number")
                } else if (fragment.selectedCity == "NA") {
                    CommonUtils.showSnackbar(fragment, "Please Select Date")
                } else if (fragment.selectedTime == "NA") {
                    CommonUtils.showSnackbar(fragment, "Please Select Time Slot or Choose Another Date")
                } else if (!(fragment.binding!!.includeHolder as CheckBox).isChecked) {
                    // The checkbox is the last gate, so termsAccepted is changed only after every
                    // other check has passed.
                    CommonUtils.showSnackbar(fragment, "Please Accept Terms & Conditions")
                } else {
                    // Set before the request is built because the request reads
                    // fragment.termsAccepted as one of its positional values.
                    fragment.termsAccepted = "Y"
                    // Arguments are positional, so their order must match the constructor of
                    // RequestSubmitDigiConnect. The name and email come from the view model's
                    // LiveData and may be null, and the phone number is re-read and trimmed from
                    // the input.
                    val requestSubmitDigiConnect = RequestSubmitDigiConnect(
                        null,
                        fragment.viewModel.nameLiveData.value as String?,
                        fragment.viewModel.emailLiveData.value as String?,
                        fragment.contactPreference,
                        fragment.vehicleModel,
                        fragment.termsAccepted,
                        fragment.selectedVehicle,
                        fragment.selectedTimeSlot,
                        "D",
                        fragment.selectedCity,
                        fragment.selectedTime,
                        fragment.phoneNumber,
                        fragment.email,
                        (fragment.binding!!.calendarView as EditText).text.toString().trim(),
                        null,
                        fragment.selectedState,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                    val viewModel = fragment.viewModel
                    // Launched in viewModelScope, so the submission belongs to the view model's
                    // lifetime rather than to the click and is cancelled only when the view model
                    // is cleared.
                    viewModel.viewModelScope.launch {
                        viewModel.submitForm(requestSubmitDigiConnect)
                    }
                }
            }
        }
    }

}
