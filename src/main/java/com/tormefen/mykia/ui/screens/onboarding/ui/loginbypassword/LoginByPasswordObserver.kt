/*
 * Turns the states of three chained requests into screen updates for the password login fragment:
 * a login result, then a VIN lookup, then a details request. Each instance handles one stage,
 * picked by the branch number given at construction. A successful stage starts the next request in
 * the view model's scope and attaches a new instance for that stage to the fragment's view
 * lifecycle. Loading shows the host activity's progress indicator, while Success and Failure hide
 * it. The phone and VIN saved in shared preferences carry data from one stage to the next.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.loginbypassword

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseGetVinByMobile
import com.tormefen.mykia.data.network.model.response.ResponseLogin
import com.tormefen.mykia.data.network.model.response.getnewuserdetails.ResponseGetNewUserDetails
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils.handleApiError
import com.tormefen.mykia.utils.CommonUtils.showSnackbar
import com.tormefen.mykia.utils.CommonUtils.startNewActivity
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * Observes the login flow of [LoginByPasswordFragment]:
 * branch 0 handles the login result, branch 1 the VIN lookup
 * and any other branch the new user details.
 */
class LoginByPasswordObserver(
    private val fragment: LoginByPasswordFragment,
    private val branch: Int
) : Observer<Resource<Any?>> {
    /**
     * The branch must match the LiveData this instance observes, since each branch casts Success
     * data to its own response type; the fragment must be hosted by OnboardingActivity for the
     * progress casts to hold.
     */
    override fun onChanged(value: Resource<Any?>) {
        when (branch) {
            0 -> {
                when (value) {
                    is Resource.Success -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        // Only status "I" counts as a successful login; any other status shows the
                        // response message, if present, as a snackbar, and nothing further
                        // happens.
                        if ((value.data as ResponseLogin).status == "I") {
                            (value.data as ResponseLogin).data?.let {
                                // The token is stored with a "Bearer " prefix, so data "abc" is
                                // saved as "Bearer abc"; a null token skips every step in this
                                // block.
                                SharedPreferenceManager.setStringValue(
                                    "pref_token",
                                    "Bearer " + it
                                )
                                // The phone is saved here because branch 1 reads it back from
                                // preferences to build the navigation action.
                                SharedPreferenceManager.setStringValue(
                                    "pref_phone",
                                    fragment.mEnteredPhoneNumber
                                )
                                val viewModel = fragment.mLoginByPasswordViewModel
                                val phoneNumber = fragment.mEnteredPhoneNumber
                                viewModel.viewModelScope.launch {
                                    // Loading is published before the request so the branch-1
                                    // observer shows progress, then the repository result replaces
                                    // it.
                                    viewModel.vinByMobile.value = Resource.Loading
                                    viewModel.vinByMobile.value =
                                        viewModel.authRepository.getVinByMobile(phoneNumber)
                                }
                                // A branch-1 observer tied to the fragment's view lifecycle is
                                // registered only if none is registered yet.
                                if (!fragment.mLoginByPasswordViewModel.vinByMobile.hasObservers())
                                    fragment.mLoginByPasswordViewModel.vinByMobile.observe(
                                        fragment.viewLifecycleOwner,
                                        LoginByPasswordObserver(fragment, 1)
                                    )
                            }
                        } else {
                            (value.data as ResponseLogin).message?.let {
                                fragment.showSnackbar(
                                    it
                                )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as OnboardingActivity).showProgress(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        fragment.handleApiError(value)
                    }
                }
            }
            1 -> {
                when (value) {
                    is Resource.Success -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        // Status "I" with non-null data stores the VIN and navigates to vehicle
                        // details with the saved phone and VIN.
                        if ((value.data as ResponseGetVinByMobile).status == "I") {
                            (value.data as ResponseGetVinByMobile).data?.let {
                                SharedPreferenceManager.setStringValue("pref_vin", it)
                                // Both `!!` reads depend on earlier writes: the VIN from the line
                                // above and the phone from branch 0; a missing phone would throw
                                // here.
                                val action =
                                    LoginPasswordToVehicleDetailsAction(
                                        SharedPreferenceManager.getStringValue(
                                            "pref_phone"
                                        )!!,
                                        SharedPreferenceManager.getStringValue("pref_vin")!!
                                    )
                                fragment.navController.let {
                                    // Navigation runs only while the login fragment is the current
                                    // destination, so a Success value delivered again after
                                    // leaving this screen does not navigate a second time.
                                    if (it.currentDestination?.id == R.id.loginByPasswordFragment)
                                        it.navigate(action)
                                }
                            }
                        } else if ((value.data as ResponseGetVinByMobile).status == "E") {
                            // Status "E" (no vehicle) fetches the customer's details into errorMessage, handled
                            // by branch 2. Any status other than "I" or "E" leaves the screen
                            // unchanged.
                            val viewModel = fragment.mLoginByPasswordViewModel
                            // As in branch 0, Loading is set first so the branch-2 observer shows
                            // progress before the result arrives.
                            viewModel.viewModelScope.launch {
                                viewModel.errorMessage.value = Resource.Loading
                                viewModel.errorMessage.value =
                                    com.bumptech.glide.d.P(com.tormefen.mykia.data.repository.defaultHeaderOnlyLambda())
                            }
                            // A branch-2 observer is added only when errorMessage has none, so
                            // repeated "E" results do not stack observers that would each handle
                            // the same value.
                            if (!fragment.mLoginByPasswordViewModel.errorMessage.hasObservers())
                                fragment.mLoginByPasswordViewModel.errorMessage.observe(
                                    fragment.viewLifecycleOwner,
                                    LoginByPasswordObserver(fragment, 2)
                                )
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as OnboardingActivity).showProgress(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        fragment.handleApiError(value)
                    }
                }
            }
            else -> {
                when (value) {
                    is Resource.Success -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        // Status "I" with non-null data saves the details and opens the home
                        // screen; other statuses show the response message if present.
                        if ((value.data as ResponseGetNewUserDetails).status == "I") {
                            (value.data as ResponseGetNewUserDetails).data?.let {
                                val viewModel = fragment.mLoginByPasswordViewModel
                                viewModel.viewModelScope.launch {
                                    // The save runs in the view model's scope and is not awaited,
                                    // so HomeActivity may be started before it completes.
                                    viewModel.userRepository.saveNewUserDetails(it)
                                }
                                fragment.requireActivity()
                                    .startNewActivity(HomeActivity::class.java)
                            }
                        } else {
                            (value.data as ResponseGetNewUserDetails).message?.let {
                                fragment.showSnackbar(
                                    it
                                )
                            }
                        }
                    }
                    is Resource.Loading -> {
                        (fragment.activity as OnboardingActivity).showProgress(true)
                    }
                    is Resource.Failure -> {
                        (fragment.activity as OnboardingActivity).showProgress(false)
                        fragment.handleApiError(value)
                    }
                }
            }
        }
    }
}
