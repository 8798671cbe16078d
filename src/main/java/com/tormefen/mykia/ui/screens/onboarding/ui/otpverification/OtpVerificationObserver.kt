/*
 * Turns each LiveData result of the OTP verification screen into a UI update, a stored preference
 * or a navigation step, with one observer instance per kind of result, chosen by the integer type.
 * Type 0 takes the phone number string. Every other type takes a Resource: it calls the host
 * activity's showProgress with true on Loading, hides progress and passes the Failure to
 * handleApiError, and on Success casts the payload to one response class. Successful steps write
 * the phone number, a bearer token or a VIN into SharedPreferenceManager before the next fragment
 * step runs. Login (type 5) leads into the VIN lookup by attaching a type 6 observer to the view
 * model's navigate LiveData, and that result picks proceedWithVin or proceedWithoutVin.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.otpverification

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGenerateOtp
import com.tormefen.mykia.data.network.model.response.ResponseGetVinByMobile
import com.tormefen.mykia.data.network.model.response.ResponseLogin
import com.tormefen.mykia.data.network.model.response.ResponseSignupWithMobile
import com.tormefen.mykia.data.network.model.response.ResponseSignupWithVin
import com.tormefen.mykia.data.network.model.response.ResponseValidateOtp
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.ui.dialogs.OtpResendCountDownTimer
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils.handleApiError
import com.tormefen.mykia.utils.CommonUtils.showSnackbar
import com.tormefen.mykia.utils.CommonUtils.startNewActivity
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * Shared observer for the OTP verification screen; [type] selects which
 * LiveData result is being handled.
 */
class OtpVerificationObserver(
    val fragment: OtpVerificationFragment,
    val type: Int
) : Observer<Any?> {

    /**
     * Each branch casts the untyped value to what its type expects, so an observer must be
     * attached only to the LiveData that matches its type; any other value throws
     * ClassCastException at the cast.
     */
    override fun onChanged(v: Any?) {
        val value = v
        when (type) {
            0 -> {
                // The nullable cast lets a null phone number through, and the check below skips it
                // without touching the view or preferences.
                val data = value as String?
                if (data != null) {
                    // Masks all but the last four digits, for example "9876543210" becomes
                    // "XXXXXX3210"; takeLast returns the whole string when it is shorter, so "12"
                    // becomes "XXXXXX12".
                    fragment.binding!!.pageNumber.text =
                        "XXXXXX" + data.takeLast(4)
                    // The unmasked number is what gets stored, under "pref_phone".
                    SharedPreferenceManager.setStringValue("pref_phone", data)
                }
            }

            1 -> {
                // This cast is non-nullable, so a null value throws here rather than falling
                // through the when.
                val resource = value as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        val response = resource.data as ResponseGenerateOtp
                        // Only a status of "I" starts the resend countdown timer for this
                        // fragment. Any other status shows the server message instead, or nothing
                        // if that message is null.
                        if (response.status == "I")
                            OtpResendCountDownTimer(fragment, 3).start()
                        else {
                            val message = response.message
                            if (message != null)
                                fragment.showSnackbar(message)
                        }
                    }

                    is Resource.Loading -> (fragment.activity as OnboardingActivity).showProgress(true)

                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        // Progress is hidden first, so the error handling runs with the indicator
                        // already off.
                        fragment.handleApiError(resource)
                    }
                }
            }

            2 -> {
                val resource = value as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        val response = resource.data as ResponseValidateOtp
                        // The message must match exactly, case included, because ignoreCase is
                        // false, so "OTP Validated Successfully" goes to the else branch and
                        // appears as a snackbar. A null message also fails this check without
                        // throwing.
                        if (response.status == "I" && response.message.equals("OTP validated successfully", false)) {
                            val navController =
                                fragment.binding!!.root.findNavController()
                            val currentDestination =
                                navController.currentDestination?.id

                            // Only navigate while this screen is still the current destination
                            if (currentDestination == R.id.otpVerificationFragment)
                                // NavController.navigate throws IllegalArgumentException when the
                                // action cannot be taken from the current destination; catching it
                                // here leaves the user on this screen instead of crashing.
                                try {
                                    val userMobileNumber =
                                        fragment.mOtpVerificationViewModel.otpStatus.value!!
                                    val bundle = Bundle()
                                    bundle.putString("userMobileNumber", userMobileNumber)
                                    navController.navigate(R.id.action_otpVerification_to_forgotPassword, bundle, null)
                                } catch (_: IllegalArgumentException) {
                                }
                        }else {
                            val message = response.message
                            if (message != null)
                                fragment.showSnackbar(message)
                        }
                    }

                    is Resource.Loading -> (fragment.activity as OnboardingActivity).showProgress(true)

                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        fragment.handleApiError(resource)
                    }
                }
            }

            3 -> {
                val resource = value as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        val response = resource.data as ResponseSignupWithVin
                        if (response.status == "I"){
                            // A status of "I" with null data does nothing further: progress is
                            // already hidden and no message is shown.
                            val data = response.data
                            if (data != null){
                                // The raw token gets a "Bearer " prefix before it is stored, for
                                // example "abc123" is saved as "Bearer abc123" under "pref_token",
                                // and it is written before proceedWithVin runs.
                                val token = "Bearer $data"
                                SharedPreferenceManager.setStringValue(
                                    "pref_token",
                                    token
                                )
                                fragment.proceedWithVin()
                            }
                        }else {
                            val message = response.message
                            if (message != null)
                                fragment.showSnackbar(message)
                        }
                    }

                    is Resource.Loading -> (fragment.activity as OnboardingActivity).showProgress(true)

                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        fragment.handleApiError(resource)
                    }
                }
            }

            4 -> {
                val resource = value as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        val response = resource.data as ResponseSignupWithMobile
                        // Same token handling as the VIN signup branch, but the flow continues
                        // with proceedWithoutVin.
                        if (response.status == "I"){
                            val data = response.data
                            if (data != null){
                                val token = "Bearer $data"
                                SharedPreferenceManager.setStringValue(
                                    "pref_token",
                                    token
                                )
                                fragment.proceedWithoutVin()
                            }
                        } else {
                            val message = response.message
                            if (message != null)
                                fragment.showSnackbar(message)
                        }
                    }

                    is Resource.Loading -> (fragment.activity as OnboardingActivity).showProgress(true)

                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        fragment.handleApiError(resource)
                    }
                }
            }

            5 -> {
                val resource = value as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        val response = resource.data as ResponseLogin
                        if (response.status == "I"){
                            val data = response.data
                            if (data != null){
                                val token = "Bearer $data"
                                SharedPreferenceManager.setStringValue(
                                    "pref_token",
                                    token
                                )
                                // The token is stored first, then the view model reloads the
                                // mobile number, which starts the lookup whose result arrives on
                                // navigate.
                                fragment.mOtpVerificationViewModel.loadMobileNumber()
                                // The hasObservers guard keeps a repeated login success from
                                // adding a second type 6 observer, which would handle each VIN
                                // result twice. Binding to viewLifecycleOwner removes the observer
                                // together with the fragment's view.
                                if (!fragment.mOtpVerificationViewModel.navigate.hasObservers())
                                    fragment.mOtpVerificationViewModel.navigate.observe(
                                        fragment.viewLifecycleOwner,
                                        OtpVerificationObserver(fragment, 6)
                                    )
                            }

                        }else {
                            val message = response.message
                            if (message != null)
                                fragment.showSnackbar(message)
                        }
                    }

                    is Resource.Loading -> (fragment.activity as OnboardingActivity).showProgress(true)

                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        fragment.handleApiError(resource)
                    }
                }
            }

            6 -> {
                val resource = value as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        val response = resource.data as ResponseGetVinByMobile
                        // A status of "I" with a VIN stores it under "pref_vin" and continues with
                        // the VIN flow, and "E" continues without one. Any other status, or "I"
                        // with null data, leaves the screen as it is with no message.
                        if (response.status == "I"){
                            val data = response.data
                            if (data != null) {
                                SharedPreferenceManager.setStringValue(
                                    "pref_vin",
                                    data
                                )
                                fragment.proceedWithVin()
                            }
                        }else
                            if (response.status == "E")
                                fragment.proceedWithoutVin()

                    }

                    is Resource.Loading -> (fragment.activity as OnboardingActivity).showProgress(true)

                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        fragment.handleApiError(resource)
                    }
                }
            }

            else -> {
                val resource = value as Resource<*>
                when (resource) {
                    is Resource.Success -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        // Any type outside 0 to 6 is handled as the new-user details result.
                        val response = resource.data as ResponseGetNewUserDetails
                        if (response.status == "I") {
                            val data = response.data
                            if (data != null) {
                                // The details are saved through the view model before HomeActivity
                                // starts, so they are stored when the home screen opens.
                                // requireActivity throws if the fragment is no longer attached.
                                fragment.mOtpVerificationViewModel.saveUserDetails(data)
                                fragment.requireActivity().startNewActivity(
                                    HomeActivity::class.java
                                )
                            }
                        } else {
                            // As in the other branches, a status other than "I" shows the server
                            // message, and a null message leaves the screen unchanged.
                            val message = response.message
                            if (message != null)
                                fragment.showSnackbar(message)
                        }

                    }

                    is Resource.Loading -> (fragment.activity as OnboardingActivity).showProgress(true)

                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        // Failure handling matches every other Resource branch: progress is
                        // hidden, then handleApiError gets the Failure.
                        fragment.handleApiError(resource)
                    }
                }
            }
        }
    }
}
