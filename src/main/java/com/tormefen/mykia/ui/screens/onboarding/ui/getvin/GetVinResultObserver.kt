/*
 * Reacts to results from the VIN onboarding lookups. caseIndex names which emission arrives: 0 for
 * the mobile number found by VIN, 1 for the OTP request, and any other value for the VIN status
 * lookup. Each case casts to Resource, shows progress on Loading, and hides it and calls
 * handleApiError on Failure. On Success it branches on status: "I" continues the flow. Case 0 must
 * run before case 1, because case 1 reads the mPhoneNumber that case 0 stores.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGenerateOtp
import com.tormefen.mykia.data.network.model.response.ResponseGetMobileByVin
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.tormefen.mykia.utils.SourceFragmentValue
import kotlinx.coroutines.launch

class GetVinResultObserver(
    private val fragment: OnboardingGetVinFragment,
    private val caseIndex: Int
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        when (caseIndex) {
            // Mobile number looked up by VIN: remember it and request an OTP
            0 -> {
                // A value that is not a Resource throws ClassCastException here, and the same
                // holds in every case.
                val response: Resource<*> = result as Resource<*>
                when (response) {
                    is Resource.Success<*> -> {
                        // This cast is to a non-null type, so it throws if Success carries no
                        // data. Case 1 allows null instead.
                        val data = response.data as ResponseGetMobileByVin
                        // The server message is shown whatever the status, before the status is
                        // checked.
                        data.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        if (data.status == "I") {
                            val url = data.data
                            // When data.data is null, nothing is stored and no OTP is requested,
                            // so mPhoneNumber keeps its earlier value.
                            if (url != null) {
                                fragment.mPhoneNumber = url
                                // An OTP to that number; its result comes to case 1 on the view
                                // model's loading event.
                                val viewModel = fragment.mGetVinViewModel
                                viewModel.viewModelScope.launch {
                                    // Posting Loading first lets the case-1 observer show progress
                                    // before the request returns. Setting value directly is
                                    // allowed because viewModelScope runs on the main thread.
                                    viewModel.loading.value = Resource.Loading
                                    viewModel.loading.value = viewModel.repository.getWebUrl(url)
                                }
                            }
                        }
                        if (data.status == "E") {
                            fragment.mPhoneNumber = ""
                        }
                    }
                    is Resource.Loading -> (fragment.activity as OnboardingActivity?)!!.showProgress(true)
                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        // A failed request also clears the number, so no earlier number is kept.
                        fragment.mPhoneNumber = ""
                        CommonUtils.handleApiError(fragment, response)
                    }
                }
            }
            // OTP generated: open the OTP verification screen
            1 -> {
                val response: Resource<*> = result as Resource<*>
                when (response) {
                    is Resource.Success<*> -> {
                        val data = response.data as ResponseGenerateOtp?
                        if (data != null) {
                            data.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        if (data?.status == "I") {
                            if (data?.data != null) {
                                val str_mobile_number: String = fragment.mPhoneNumber.toString()
                                val action =
                                    ActionGetVinToOtpVerification(
                                        str_mobile_number
                                    )
                                // The SignupWithVin source marker is added to the action's
                                // arguments next to the mobile number.
                                action.arguments.put(
                                    "sourceFragment",
                                    SourceFragmentValue.SignupWithVin.toString()
                                )
                                try {
                                    // Navigation happens only from this screen. A repeated
                                    // Success, for example after the user has already reached the
                                    // OTP screen, finds another destination and does nothing.
                                    if (fragment.navController.currentDestination?.id == R.id.onboardingGetVinFragment) {
                                        fragment.navController.navigate(action)
                                    }
                                } catch (illegalArgumentException: IllegalArgumentException) {
                                    // A navigation error is only printed, and the user sees no
                                    // message.
                                    illegalArgumentException.printStackTrace()
                                }
                            }
                        } else if (data?.status == "E") {
                            data?.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as OnboardingActivity?)!!.showProgress(
                        true
                    )
                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        CommonUtils.handleApiError(fragment, response)
                    }
                }
            }
            // VIN resolved: store it and load the vehicle details
            else -> {
                val response: Resource<*> = result as Resource<*>
                when (response) {
                    is Resource.Success<*> -> {
                        val data = response.data as ResponseGetMobileByVin
                        data.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        if (data.status == "I") {
                            // If data.data is null, onChanged returns early with progress already
                            // hidden and nothing saved.
                            val url: String = data.data ?: return
                            // The value is saved under the same key the click listener uses for a
                            // 17-character VIN, then loaded by the same coroutine. This way both
                            // input paths end in the same details load.
                            SharedPreferenceManager.setStringValue("pref_vin", url)
                            val viewModel = fragment.mGetVinViewModel
                            viewModel.viewModelScope.launch(block = LoadVinDetailsCoroutine(viewModel, url, null))
                        } else if (data.status == "E") {
                            data.message?.let { CommonUtils.showSnackbar(fragment, it) }
                        }
                    }
                    is Resource.Loading -> (fragment.activity as OnboardingActivity?)!!.showProgress(
                        true
                    )
                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity?)!!.showProgress(false)
                        CommonUtils.handleApiError(fragment, response)
                    }
                }
            }
        }
    }

}
