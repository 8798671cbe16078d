/*
 * Handles clicks on the exchange-car screen, with one listener instance per action chosen by
 * actionIndex. Indexes 0 and 1 open the terms dialog with a terms-of-use or privacy-policy URL.
 * They pick the dark-screen page when the stored NightMode flag is set, and act only when the
 * current destination is this fragment. Index 3 checks the fragment's selections in a fixed order,
 * builds a RequestSubmitExchange from those selections and the navigation arguments, launches
 * submitExchange in the view model's scope and attaches an observer to its amount LiveData once
 * per listener. Index 2 and any other index navigate up.
 */
package com.tormefen.mykia.ui.screens.exchangecar

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.requestsubmitexchangecar.RequestSubmitExchange
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.ui.screens.bookmykia.submitExchange
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * The fragment supplies the nav controller, binding, selections and view model, and actionIndex
 * picks the branch in onClick: 0 for terms of use, 1 for privacy policy, 3 for submit, and
 * anything else for navigating up.
 */
class ExchangeCarClickListener(
    private val fragment: VehicleOfInterestExchangeCarFragment, private val actionIndex: Int
) : View.OnClickListener {
    /**
     * Keeps repeated submit clicks on the same listener from registering another
     * ExchangeCarObserver2. It is set only once a request is actually built and is never reset, so
     * later clicks just send the request again.
     */
    private var observerAttached = false

    override fun onClick(view: View) {
        when(actionIndex) {
            0 -> {
                // The NightMode preference only chooses between the dark-screen and regular page
                // URL; the two branches are otherwise identical.
                if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    // A null destination, or any destination other than this fragment, makes the
                    // click do nothing, so the fragment-specific action id is only used from the
                    // screen that defines it.
                    val destination = BookMyKiaUtils.getCurrentDestination(view, view)
                    if (destination != null) {
                        if (destination.id == R.id.nav_VehicleOfInterestExchangeCarFragment) {
                            // An IllegalArgumentException from navigate is caught and shown as a
                            // retry snackbar instead of crashing the click.
                            try {
                                val lmap = HashMap<String, String>()
                                lmap["str_url"] = "https://app.example/portal/#/user/terms-of-use-darkscreen"
                                fragment.navController.navigate(
                                    R.id.action_nav_VehicleOfInterestExchangeCarFragment_to_nav_terms_and_con_dialog,
                                    Bundle().apply {
                                        // The dialog receives the page address as a single string
                                        // argument under the key str_url.
                                        if (lmap.containsKey("str_url")) {
                                            putString("str_url", lmap["str_url"])
                                        }
                                    }
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                            }
                        }
                    }
                } else {
                    val destination1 = BookMyKiaUtils.getCurrentDestination(view, view)
                    if (destination1 != null) {
                        if (destination1.id == R.id.nav_VehicleOfInterestExchangeCarFragment) {
                            try {
                                val lmap = HashMap<String, String>()
                                lmap["str_url"] = "https://app.example/portal/#/user/terms-of-use"
                                fragment.navController.navigate(
                                    R.id.action_nav_VehicleOfInterestExchangeCarFragment_to_nav_terms_and_con_dialog,
                                    Bundle().apply {
                                        if (lmap.containsKey("str_url")) {
                                            putString("str_url", lmap["str_url"])
                                        }
                                    }
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                            }
                        }
                    }
                }
            }
            // Same flow as case 0, but it loads the privacy-policy pages into the same dialog.
            1 -> {
                if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    val destination2 = BookMyKiaUtils.getCurrentDestination(view, view)
                    if (destination2 != null) {
                        if (destination2.id == R.id.nav_VehicleOfInterestExchangeCarFragment) {
                            try {
                                val lmap = HashMap<String, String>()
                                lmap["str_url"] = "https://app.example/portal/#/user/privacy-policy-darkscreen"
                                fragment.navController.navigate(
                                    R.id.action_nav_VehicleOfInterestExchangeCarFragment_to_nav_terms_and_con_dialog,
                                    Bundle().apply {
                                        if (lmap.containsKey("str_url")) {
                                            putString("str_url", lmap["str_url"])
                                        }
                                    }
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                            }
                        }
                    }
                } else {
                    val destination3 = BookMyKiaUtils.getCurrentDestination(view, view)
                    if (destination3 != null) {
                        if (destination3.id == R.id.nav_VehicleOfInterestExchangeCarFragment) {
                            try {
                                val lmap = HashMap<String, String>()
                                lmap["str_url"] = "https://app.example/portal/#/user/privacy-policy"
                                fragment.navController.navigate(
                                    R.id.action_nav_VehicleOfInterestExchangeCarFragment_to_nav_terms_and_con_dialog,
                                    Bundle().apply {
                                        if (lmap.containsKey("str_url")) {
                                            putString("str_url", lmap["str_url"])
                                        }
                                    }
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                            }
                        }
                    }
                }
            }
            // Pops back to the previous destination in the fragment's back stack.
            2 -> fragment.navController.navigateUp()
            // Checks run in this order: model, variant, state, city, dealer, terms checkbox. The
            // first failing check shows its snackbar and stops the submit. Index 0 of each
            // selector counts as no selection. The model counts as missing only when
            // selectedModelName is "NA" and modelIndex is 0, so a preset model name with index 0
            // still passes.
            3 -> if (fragment.selectedModelName.equals("NA") && fragment.modelIndex == 0) {
                CommonUtils.showSnackbar(fragment, "Please Select Vehicle Model")
            } else if (fragment.variantIndex == 0) {
                CommonUtils.showSnackbar(fragment, "Please Select Variant")
            } else if (fragment.stateIndex == 0) {
                CommonUtils.showSnackbar(fragment, "Please Select State")
            } else if (fragment.cityIndex == 0) {
                CommonUtils.showSnackbar(fragment, "Please Select City")
            } else if (fragment.selectedDealerId.equals("NA")) {
                CommonUtils.showSnackbar(fragment, "Please Select Dealer")
            } else if (!(fragment.binding.termsCheckBox as CheckBox).isChecked) {
                CommonUtils.showSnackbar(fragment, "Please accept Terms & Conditions")
            } else {
                // All eight navigation arguments must be non-empty; if any is empty no request is
                // sent and no observer is attached.
                if (fragment.navArgs.make.isNotEmpty() && fragment.navArgs.model.isNotEmpty() && fragment.navArgs.year.isNotEmpty() && fragment.navArgs.variant.isNotEmpty() && fragment.navArgs.owner.isNotEmpty() && fragment.navArgs.kmdriven.isNotEmpty() && fragment.navArgs.makeibbId.isNotEmpty() && fragment.navArgs.modelcode.isNotEmpty()) {
                    // Arguments are positional, so their order must match the
                    // RequestSubmitExchange constructor. Selector indexes are sent as decimal
                    // strings, for example cityIndex 5 becomes "5".
                    val requestSubmitExchange = RequestSubmitExchange(
                        fragment.selectedDealerId,
                        fragment.navArgs.year,
                        "" + fragment.cityIndex,
                        "" + fragment.modelIndex,
                        fragment.navArgs.makeibbId,
                        fragment.navArgs.model,
                        fragment.navArgs.make,
                        "" + fragment.variantIndex,
                        fragment.navArgs.modelcode,
                        fragment.navArgs.owner,
                        fragment.navArgs.kmdriven,
                        "" + fragment.stateIndex,
                        fragment.navArgs.variant
                    )
                    val viewModel = fragment.mBookMyKiaViewModel
                    // The request runs in viewModelScope, so it is tied to the view model's
                    // lifetime rather than to this fragment's view.
                    viewModel.viewModelScope.launch {
                        viewModel.submitExchange(requestSubmitExchange)
                    }
                    // Bound to viewLifecycleOwner, so the observer is removed when this fragment's
                    // view is destroyed; it is attached once per listener.
                    if (!observerAttached) {
                        observerAttached = true
                        // LiveData delivers its latest value to a newly active observer, so
                        // registering it right after the launch still sees the result of this
                        // submission.
                        fragment.mBookMyKiaViewModel.amount.observe(fragment.viewLifecycleOwner, ExchangeCarObserver2(fragment, 4))
                    }
                }
            }
            else -> fragment.navController.navigateUp()
        }
    }


}
