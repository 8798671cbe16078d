/*
 * Handles taps on the VIN onboarding screen, and caseIndex picks the action: 0 submits the typed
 * VIN, 1 opens the VIN explanation dialog, 2 opens the terms-of-use page, and any other value
 * opens the privacy-policy page. Case 0 starts a lookup coroutine on the fragment's
 * mGetVinViewModel and, if no observer is attached, hooks a case-2 GetVinResultObserver to
 * mutableVinStatus. The two page cases send the page address to the terms dialog destination under
 * str_url. They use the dark-screen address when the NightMode preference is true.
 */
package com.tormefen.mykia.ui.screens.onboarding.ui.getvin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions

import com.google.android.play.core.assetpacks.n0
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * The fragment is held so that each branch reads its binding, view model and strings when the tap
 * happens, not when the listener is built.
 */
class GetVinClickListener(
    private val fragment: OnboardingGetVinFragment,
    private val caseIndex: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                // Reads the VIN as typed, without trimming, and binding must be non-null at tap
                // time or the !! throws. Only an empty string is rejected, so a string of spaces
                // still goes on to the status lookup.
                val s = fragment.binding!!.edtOnBoardingVinNo.text.toString()
                if (s.isEmpty()) {
                    CommonUtils.showSnackbar(fragment, "Field should not be empty")
                } else {
                    var viewModel: OnboardingViewModel
                    // A full 17-character VIN is looked up directly
                    if (s.length == 17) {
                        // Only this path saves the VIN before any lookup. On the other path it is
                        // saved later, when the result observer's status branch receives a
                        // resolved value.
                        SharedPreferenceManager.setStringValue("pref_vin", s)
                        viewModel = fragment.mGetVinViewModel
                        viewModel.viewModelScope.launch(block = LoadVinDetailsCoroutine(viewModel, s, null))
                    } else {
                        viewModel = fragment.mGetVinViewModel
                        // Any other non-empty length goes to the status lookup. For example, a 16-
                        // or 18-character entry is sent unchanged to LoadVinStatusCoroutine, and
                        // its outcome reaches the observer registered below.
                        viewModel.viewModelScope.launch(block = LoadVinStatusCoroutine(viewModel, s, null))
                    }
                    val viewModel2 = fragment.mGetVinViewModel
                    // Result case 2 handles the status lookup posted to mutableVinStatus. Using
                    // viewLifecycleOwner ties the observation to the fragment's view, so it stops
                    // when that view is destroyed.
                    // Each tap makes a new listener, so the observer is added only while none is registered.
                    if (!viewModel2.mutableVinStatus.hasObservers())
                        viewModel2.mutableVinStatus.observe(fragment.viewLifecycleOwner, GetVinResultObserver(fragment, 2))
                }
            }
            1 -> {

                // The dialog opens only while the current destination is this screen. If a second
                // tap comes after the dialog is already shown, it finds a different destination
                // and does nothing.
                n0.R(v).currentDestination?.let {
                    if (it.id == R.id.onboardingGetVinFragment) {
                        try {
                            val str_title: String = fragment.getString(R.string.vehicle_identification_number_vin)
                            val str_desc: String = fragment.getString(R.string.vin_info)
                            // The title and description come from string resources and become the
                            // dialog action's two arguments.
                            val customDialog =
                                ActionGetvinToNavVinDialog(
                                    str_title,
                                    str_desc
                                )
                            // An IllegalArgumentException from this navigation is caught and
                            // ignored, so the tap then has no visible effect.
                            n0.R(v).navigate(customDialog)

                        } catch (illegalArgumentException: IllegalArgumentException) {
                        }
                    }
                }

            }
            2 -> {
                // The NightMode preference chooses between the dark-screen and normal terms-of-use
                // address. Apart from that, both branches run the same steps.
                if (SharedPreferenceManager.getBooleanValue("NightMode"))
                {
                    // dark mode page
                    val findNavController = BookMyKiaUtils.findNavController(v, v)
                    // Navigation is tried only when the id from findNavController equals this
                    // screen's destination id. Otherwise the tap is ignored and no message is
                    // shown.
                    if (findNavController?.id == R.id.onboardingGetVinFragment) {
                        try {
                            val urlLink: HashMap<String, String?> =
                                HashMap<String, String?>()
                            urlLink["str_url"] = "https://vehicle-portal.example/portal/#/user/terms-of-use-darkscreen"
                            val bundle = Bundle()
                            if (urlLink.containsKey("str_url")) {
                                // The page address goes to the terms dialog as its str_url string
                                // argument.
                                bundle.putString("str_url", urlLink["str_url"])
                            }
                            // The terms and privacy pages share this one dialog action. Only the
                            // str_url value tells them apart.
                            n0.R(v).navigate(
                                R.id.action_getvin_to_nav_terms_and_con_dialog,
                                bundle,
                                null as NavOptions?
                            )
                        } catch (illegalArgumentException: IllegalArgumentException) {
                            // Unlike case 1, a failed navigation here shows the user a message
                            // asking them to retry.
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
                else
                {
                    val findNavController = BookMyKiaUtils.findNavController(v, v)
                    if (findNavController?.id == R.id.onboardingGetVinFragment) {
                        try {
                            val urlLink: HashMap<String, String?> =
                                HashMap<String, String?>()
                            urlLink["str_url"] =
                                "https://vehicle-portal.example/portal/#/user/terms-of-use"
                            val bundle = Bundle()
                            if (urlLink.containsKey("str_url")) {
                                bundle.putString("str_url", urlLink["str_url"])
                            }
                            n0.R(v).navigate(
                                R.id.action_getvin_to_nav_terms_and_con_dialog,
                                bundle,
                                null as NavOptions?
                            )
                        } catch (illegalArgumentException: IllegalArgumentException) {
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
            else -> {

                // Any caseIndex other than 0, 1 or 2 comes here and opens the privacy-policy page,
                // again taking the dark-screen address when NightMode is set.
                if (SharedPreferenceManager.getBooleanValue("NightMode"))
                {
                    // dark mode page
                    val findNavController = BookMyKiaUtils.findNavController(v, v)
                    if (findNavController?.id == R.id.onboardingGetVinFragment) {
                        try {
                            val urlLink: HashMap<String, String?> =
                                HashMap<String, String?>()
                            urlLink["str_url"] =
                                "https://vehicle-portal.example/portal/#/user/privacy-policy-darkscreen"
                            val bundle = Bundle()
                            if (urlLink.containsKey("str_url")) {
                                bundle.putString("str_url", urlLink["str_url"])
                            }
                            n0.R(v).navigate(
                                R.id.action_getvin_to_nav_terms_and_con_dialog,
                                bundle,
                                null as NavOptions?
                            )
                        } catch (illegalArgumentException: java.lang.IllegalArgumentException) {
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
                else
                {
                    // This is the light-mode privacy page, with the same destination check and
                    // error message as the dark branch above.
                    val findNavController = BookMyKiaUtils.findNavController(v, v)
                    if (findNavController?.id == R.id.onboardingGetVinFragment) {
                        try {
                            val urlLink: HashMap<String, String?> =
                                HashMap<String, String?>()
                            urlLink["str_url"] =
                                "https://vehicle-portal.example/portal/#/user/privacy-policy"
                            val bundle = Bundle()
                            if (urlLink.containsKey("str_url")) {
                                bundle.putString("str_url", urlLink["str_url"])
                            }
                            n0.R(v).navigate(
                                R.id.action_getvin_to_nav_terms_and_con_dialog,
                                bundle,
                                null as NavOptions?
                            )
                        } catch (illegalArgumentException: java.lang.IllegalArgumentException) {
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
        }
    }
}
