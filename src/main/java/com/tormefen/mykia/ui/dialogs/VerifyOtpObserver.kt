/*
 * Reacts to the OTP dialog's LiveData values, and the type passed in picks which one: 0 stores the
 * customer id, 1 shows a masked mobile number, 2 handles the list of all VINs, and any other value
 * handles the add-vehicle-after-login response. Types 2 and above show the activity's progress bar
 * on Loading, hide it on Success and Failure, and send failures to CommonUtils.handleApiError.
 */
package com.tormefen.mykia.ui.dialogs

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.addvehicleafterlogin.ResponseAddVehicleAfterLogin
import com.tormefen.mykia.data.network.model.response.getallvin.ResponseGetAllVinDetails
import com.tormefen.mykia.data.network.model.response.getcustomerdetails.DataGetCustomerDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch
import com.tormefen.mykia.ui.screens.addvehicle.fetchDataCoroutine
import com.tormefen.mykia.ui.screens.addvehicle.prefetchCoroutine
import com.tormefen.mykia.ui.screens.addvehicle.saveVehiclesCoroutine

class VerifyOtpObserver(private val dialog: VerifyOtpDialog, private val type: Int) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val result = t as DataGetCustomerDetails?
                result?.let { customerDetails ->
                    val customerId = customerDetails.customerId
                    // If the customer id is null, stateData stays unchanged; otherwise the id is
                    // converted to a Long before it is stored.
                    customerId?.let {
                        dialog.mAddAnotherCarViewModel.stateData.value = it.toLong()
                    }
                }
            }
            1 -> {
                val result = t as String?
                result?.let {
                    // Only the last 4 characters stay visible, so "9876543210" becomes
                    // "XXXXXX3210". A value shorter than 4 characters is kept whole, so "12"
                    // becomes "XXXXXX12".
                    val maskedText = "XXXXXX" + result.takeLast(4)

                    dialog.binding.mobileNumberText.text = maskedText
                }
            }
            2 -> {
                val result = t as Resource<*>
                when (result) {
                    is Resource.Success<*> -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        // Status "I" with non-null data saves the vehicles and goes home, and "E"
                        // shows the message if there is one. Any other status, or "I" without
                        // data, only hides the progress bar.
                        if ((result.data as ResponseGetAllVinDetails).status == "I") {
                            (result.data as ResponseGetAllVinDetails).data?.let {
                                val vm = dialog.mAddAnotherCarViewModel
                                // launch returns at once, so the navigation below starts before
                                // the vehicles are saved; the saving continues in the view model's
                                // scope.
                                vm.viewModelScope.launch {
                                    vm.saveVehiclesCoroutine(it)
                                }

                                dialog.findNavController()
                                    .navigate(
                                        R.id.action_nav_verify_otp_dialog_to_home,
                                        null
                                    )
                            }
                        } else if ((result.data as ResponseGetAllVinDetails).status == "E") {
                            (result.data as ResponseGetAllVinDetails).message?.let {
                                CommonUtils.showSnackbar(dialog, it)
                            }
                        }

                    }
                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog, result)
                    }
                }
            }
            else -> {
                val result = t as Resource<*>
                when (result) {
                    is Resource.Success<*> -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        (result.data as ResponseAddVehicleAfterLogin).message?.let {
                            // The message is shown on every successful response, before the status
                            // is checked and whatever that status is.
                            CommonUtils.showSnackbar(dialog, it)
                        }

                        if ((result.data as ResponseAddVehicleAfterLogin).status == "I") {
                            // accessToken holds the stored pref_vin value; if it is null or empty,
                            // no VIN has been stored yet.
                            val accessToken = SharedPreferenceManager.getStringValue(
                                "pref_vin"
                            )



                            // No vehicle stored yet: store this one and open its details
                            if (accessToken.isNullOrEmpty()) {
                                SharedPreferenceManager.setStringValue(
                                    "pref_vin",
                                    dialog.args.vin
                                )
                                dialog.mAddAnotherCarViewModel.viewModelScope.launch {
                                    dialog.mAddAnotherCarViewModel.prefetchCoroutine()
                                }

                                val visibleFragment =
                                    dialog.navController.currentDestination
                                // The navigation runs only while the OTP dialog is still the
                                // current destination, so a later emission does not start the
                                // action from a destination that has moved on, which the
                                // Navigation library would reject.
                                if (visibleFragment != null && visibleFragment.id == R.id.nav_verify_otp_dialog) {
                                    val directions = ActionVerifyOtpToVehicleDetails(
                                        dialog.mAddAnotherCarViewModel.message.value!!,
                                        dialog.mAddAnotherCarViewModel.result.value!!,
                                    )
                                    dialog.navController.navigate(directions)
                                }
                            } else {
                                val vm = dialog.mAddAnotherCarViewModel
                                vm.viewModelScope.launch {
                                    // If a VIN is already stored, the new VIN is not written to
                                    // pref_vin and no details screen opens; only
                                    // fetchDataCoroutine runs.
                                    vm.fetchDataCoroutine()
                                }

                            }
                        }
                    }
                    is Resource.Loading -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(true)
                    }
                    is Resource.Failure -> {
                        (dialog.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(dialog, result)
                    }
                }
            }
        }
    }
}
