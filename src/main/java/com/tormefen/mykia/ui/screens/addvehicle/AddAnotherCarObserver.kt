/*
 * Handles the network results of the add-another-car screen as one step chain, with the handled
 * step chosen by branch. A branch other than 0 or 1 stores a VIN and starts the mobile lookup.
 * Branch 1 stores the mobile number and starts OTP generation. Branch 0 then navigates to OTP
 * verification with both stored values. Steps pass data through the fragment's mEnteredVin and
 * mMobileNo fields. Every result toggles the host activity's progress bar: Loading shows it, and
 * Success or Failure hide it.
 */
package com.tormefen.mykia.ui.screens.addvehicle

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGenerateOtp
import com.tormefen.mykia.data.network.model.response.ResponseGetMobileByVin
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import kotlinx.coroutines.launch

// Observes the add-another-car results; branch selects which response is handled.
class AddAnotherCarObserver(
    private val fragment: AddAnotherCarFragment,
    private val branch: Int
) : Observer<Any?> {

    /**
     * Each cast below checks only that value is a Resource, because the response type is erased,
     * so a null value fails the cast.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val resource = value as Resource<ResponseGenerateOtp>
                when (resource) {
                    is Resource.Success -> {
                        val resp = resource.data
                        // The message is shown before the status check, so it appears for any
                        // status, even when nothing else happens.
                        resp.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // Only status "I" with data moves on. For example, status "E" only shows
                        // the message and hides the progress bar.
                        if (resp.status == "I" && resp.data != null) {
                            // mMobileNo is filled by branch 1 and mEnteredVin by the other branch,
                            // so this depends on those steps having run first.
                            val args = mutableMapOf(
                                "mobileNumber" to fragment.mMobileNo,
                                "vin" to fragment.mEnteredVin
                            )
                            val navController = fragment.navController
                            // Navigate only while this screen is still the current destination
                            if (navController.currentDestination?.id == R.id.nav_add_another_car) {
                                val bundle = Bundle().apply {
                                    // Both keys were just added to args, so both checks always
                                    // pass.
                                    if (args.containsKey("mobileNumber")) putString("mobileNumber", args["mobileNumber"])
                                    if (args.containsKey("vin")) putString("vin", args["vin"])
                                }
                                // Passing null NavOptions navigates with default options.
                                navController.navigate(R.id.action_nav_add_another_car_to_verify_otp, bundle, null)
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val resource = value as Resource<ResponseGetMobileByVin>
                when (resource) {
                    is Resource.Success -> {
                        val resp = resource.data
                        resp.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        // A missing status "I" or null data stops the chain here, after the
                        // progress bar is hidden.
                        if (resp.status == "I") {
                            val data = resp.data
                            if (data != null) {
                                // The mobile number is stored before OTP generation so that branch
                                // 0 can later forward it to the verification screen.
                                fragment.mMobileNo = data
                                val viewModel = fragment.mAddAnotherCarViewModel
                                // The launch runs in the view model's scope, so the request
                                // outlives this callback and is cancelled when the view model is
                                // cleared.
                                viewModel.viewModelScope.launch {
                                    viewModel.generateOtpCoroutine(data)
                                }
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                }
            }
            else -> {
                // Any branch value other than 0 or 1 is handled here, for example 2 or 5.
                @Suppress("UNCHECKED_CAST")
                val resource = value as Resource<ResponseGetMobileByVin>
                when (resource) {
                    is Resource.Success -> {
                        val resp = resource.data
                        resp.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        if (resp.status == "I") {
                            val data = resp.data
                            if (data != null) {
                                // The VIN is kept for navigation in branch 0 and is also passed as
                                // the key of the mobile lookup that branch 1 handles.
                                fragment.mEnteredVin = data
                                val viewModel = fragment.mAddAnotherCarViewModel
                                viewModel.viewModelScope.launch {
                                    viewModel.getMobileByVinCoroutine(data)
                                }
                            }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as HomeActivity).setProgressBarVisible(true)
                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity).setProgressBarVisible(false)
                        CommonUtils.handleApiError(fragment, resource)
                    }
                }
            }
        }
    }
}
