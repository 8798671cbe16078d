/*
 * Turns taps on the user info screen into one of several actions picked by the integer given at
 * construction: going back, opening the terms or privacy page in a dialog, submitting the form in
 * one of two modes, or popping to the root. The page variant follows a stored NightMode flag, and
 * a page opens only while the current destination is the user info fragment. A submit reads the
 * selections, their indices and the promo code held on the fragment, launches the request in the
 * view model's scope, then observes the view model's error event with a tagged observer. An
 * instance serves one action code for its whole life.
 */
package com.tormefen.mykia.ui.screens.financeandinsurance.userinfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestFinanceInsuranceSubmit
import com.tormefen.mykia.ui.screens.financeandinsurance.getSubmitFinanceInsuranceResponse
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

// Handles the clicks of the user info screen; clickAction selects which button was pressed.
class UserInfoClickListener(
    private val fragment: User_Info_Fragment,
    private val clickAction: Int,
) : View.OnClickListener {

    /**
     * Nothing is returned; each branch either navigates, shows a snackbar or starts a request, and
     * the early returns end a branch with no message at all.
     */
    override fun onClick(view: View) {
        // with(fragment) makes navController, the selected fields, binding and the view model
        // resolve on the fragment, so inside this block "this" is the fragment, not the listener,
        // which is what the observers below receive.
        with(fragment) {
            when (clickAction) {
                // Code 0 pops one back stack entry; the Boolean result is ignored, so nothing
                // visible happens when there is nothing to pop.
                0 -> navController.popBackStack()
                1 -> {
                    // Codes 1 and 2 differ only in the page path; a true NightMode preference
                    // picks the darkscreen variant, so code 1 with night mode on opens
                    // terms-of-use-darkscreen.
                    if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                        // Only navigate while the user info screen is the current destination
                        if (BookMyKiaUtils.findNavController(view, view)?.id
                            != R.id.nav_user_info_fragment
                        ) {
                            // For example, a second tap that arrives after the dialog has become
                            // the current destination ends here instead of navigating again.
                            return
                        }
                        try {
                            // The key is written into this literal map, so the containsKey check
                            // below passes and the bundle always carries str_url.
                            val url =
                                mapOf(
                                    "str_url" to "https://portal.example/portal/#/user/terms-of-use-darkscreen",
                                )
                            val bundleTermsAndCon = Bundle()
                            if (url.containsKey("str_url")) {
                                // str_url is the only argument sent along with the navigation
                                // action.
                                bundleTermsAndCon.putString("str_url", url["str_url"])
                            }
                            // NavController.navigate throws IllegalArgumentException when the
                            // action can't be reached from the current destination; the catch
                            // turns that into a retry snackbar instead of a crash.
                            navController.navigate(
                                R.id.action_nav_user_info_fragment_to_nav_terms_and_con_dialog,
                                bundleTermsAndCon,
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    } else {
                        // Same destination guard as the night mode branch; each of the four page
                        // branches checks it before building its bundle.
                        if (BookMyKiaUtils.findNavController(view, view)?.id
                            != R.id.nav_user_info_fragment
                        ) {
                            return
                        }
                        try {
                            val url =
                                mapOf(
                                    "str_url" to "https://portal.example/portal/#/user/terms-of-use",
                                )
                            val bundleTermsAndCon = Bundle()
                            if (url.containsKey("str_url")) {
                                bundleTermsAndCon.putString("str_url", url["str_url"])
                            }
                            navController.navigate(
                                R.id.action_nav_user_info_fragment_to_nav_terms_and_con_dialog,
                                bundleTermsAndCon,
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }

                // Code 2 repeats the code 1 flow with the privacy policy path, adding the
                // darkscreen suffix under night mode.
                2 -> {
                    if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                        if (BookMyKiaUtils.findNavController(view, view)?.id
                            != R.id.nav_user_info_fragment
                        ) {
                            return
                        }
                        try {
                            val url =
                                mapOf(
                                    "str_url" to "https://portal.example/portal/#/user/privacy-policy-darkscreen",
                                )
                            val bundleTermsAndCon = Bundle()
                            if (url.containsKey("str_url")) {
                                bundleTermsAndCon.putString("str_url", url["str_url"])
                            }
                            navController.navigate(
                                R.id.action_nav_user_info_fragment_to_nav_terms_and_con_dialog,
                                bundleTermsAndCon,
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    } else {
                        if (BookMyKiaUtils.findNavController(view, view)?.id
                            != R.id.nav_user_info_fragment
                        ) {
                            return
                        }
                        try {
                            val url =
                                mapOf(
                                    "str_url" to "https://portal.example/portal/#/user/privacy-policy",
                                )
                            val bundleTermsAndCon = Bundle()
                            if (url.containsKey("str_url")) {
                                bundleTermsAndCon.putString("str_url", url["str_url"])
                            }
                            navController.navigate(
                                R.id.action_nav_user_info_fragment_to_nav_terms_and_con_dialog,
                                bundleTermsAndCon,
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }

                // Codes 3 and 4 check the four selections in a fixed order and stop at the first
                // one still holding the placeholder "NA", showing a single snackbar; a request is
                // sent only when all four are set and the terms box is ticked.
                3 -> {
                    if (selectedState == "NA") {
                        CommonUtils.showSnackbar(fragment, "Please Select Vehicle Model")
                    } else if (selectedCity == "NA") {
                        CommonUtils.showSnackbar(fragment, "Please Select State")
                    } else if (selectedDealer == "NA") {
                        CommonUtils.showSnackbar(fragment, "Please Select City")
                    } else if (selectedVehicle == "NA") {
                        CommonUtils.showSnackbar(fragment, "Please Select Dealer's Name")
                    } else if (binding!!.termsCheckBox.isChecked) {
                        // Code 3 passes the string "true" as the last argument and code 4 passes
                        // "false"; the indices go in dealer, vehicle, state, city order, matching
                        // the request's parameter order.
                        val submitUpdate =
                            RequestFinanceInsuranceSubmit(
                                selectedDealerIndex, selectedVehicleIndex,
                                selectedStateIndex, selectedCityIndex,
                                mPromoCode, "true",
                            )
                        // The request runs in the view model's scope, so it is tied to the view
                        // model's lifetime rather than to this click or the fragment's view.
                        mFinanceInsurance_ViewModel.viewModelScope.launch {
                            mFinanceInsurance_ViewModel.getSubmitFinanceInsuranceResponse(submitUpdate)
                        }
                        // The error observer is bound to viewLifecycleOwner, so it stops receiving
                        // once the fragment's view is destroyed; it gets the fragment and tag 2,
                        // while code 4 passes tag 1.
                        mFinanceInsurance_ViewModel.errorEvent.observe(viewLifecycleOwner, UserInfoFragmentObserver(this, 2))
                    } else {
                        CommonUtils.showSnackbar(fragment, "Please Accept Terms & Conditions")
                    }
                }

                // Code 4 mirrors code 3 step for step; only the "false" flag and the observer tag
                // differ.
                4 -> {
                    if (selectedState == "NA") {
                        CommonUtils.showSnackbar(fragment, "Please Select Vehicle Model")
                    } else if (selectedCity == "NA") {
                        CommonUtils.showSnackbar(fragment, "Please Select State")
                    } else if (selectedDealer == "NA") {
                        CommonUtils.showSnackbar(fragment, "Please Select City")
                    } else if (selectedVehicle == "NA") {
                        CommonUtils.showSnackbar(fragment, "Please Select Dealer's Name")
                    } else if (binding!!.termsCheckBox.isChecked) {
                        val submitEnquiry =
                            RequestFinanceInsuranceSubmit(
                                selectedDealerIndex, selectedVehicleIndex,
                                selectedStateIndex, selectedCityIndex,
                                mPromoCode, "false",
                            )
                        // As in code 3, the launch returns at once, so the observer below is
                        // registered before the response arrives.
                        mFinanceInsurance_ViewModel.viewModelScope.launch {
                            mFinanceInsurance_ViewModel.getSubmitFinanceInsuranceResponse(submitEnquiry)
                        }
                        mFinanceInsurance_ViewModel.errorEvent.observe(viewLifecycleOwner, UserInfoFragmentObserver(this, 1))
                    } else {
                        // Reached only when every selection is set but the terms box is left
                        // unticked.
                        CommonUtils.showSnackbar(fragment, "Please Accept Terms & Conditions")
                    }
                }

                else -> CommonUtils.popToRoot(navController)
            }
        }
    }
}
