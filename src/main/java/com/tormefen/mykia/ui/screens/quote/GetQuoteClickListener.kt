/*
 * Handles clicks on the quote screen, with the constructor's branch number choosing one of four
 * actions. Branches 0 and 1 open the terms-and-conditions dialog, showing a terms-of-use or
 * privacy-policy page, and use the dark-screen page when the boolean preference "NightMode" is
 * true. Branch 2 returns to the root destination. Any other number validates the fragment's
 * selections, builds a RequestSubmitGetQuote, passes it to the fragment's view model and attaches
 * a GetQuoteObserver with branch 3 to handle the result.
 */
package com.tormefen.mykia.ui.screens.quote

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestSubmitGetQuote
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * The branch is fixed when the listener is built, so one class serves several buttons and each
 * instance always performs the same action.
 */
class GetQuoteClickListener(private val fragment:GetQuoteFragment, private val branch: Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(branch) {
            // terms of use
            0 -> {
                // A true preference value selects the dark-screen page. Otherwise the light page
                // below is used, with the same navigation steps.
                if(SharedPreferenceManager.getBooleanValue("NightMode")) {
                    // Navigation runs only while the destination found from the clicked view is
                    // the quote screen itself. A null result or any other screen makes the click
                    // do nothing, so a click that arrives after leaving the screen is ignored.
                    val destination = BookMyKiaUtils.findNavController(view, view)
                    if (destination?.id == R.id.nav_get_quote
                    ) {
                        // NavController.navigate throws IllegalArgumentException when the action
                        // cannot be taken from the current destination. It is caught here so the
                        // user sees a retry message and the app does not crash.
                        try {
                            val map: HashMap<String, String> = HashMap()
                            map.put("str_url", "https://app.example/portal/#/user/terms-of-use-darkscreen")
                            val bundle = Bundle()
                            if (map.containsKey("str_url")) {
                                // The dialog receives the page address as the string argument
                                // "str_url".
                                bundle.putString("str_url", map["str_url"])
                            }
                            fragment.navController.navigate(R.id.action_nav_quote_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later" )
                        }
                    }
                }
                else {
                    // This is the light-mode path. It matches the block above except for the page
                    // address.
                    val destination = BookMyKiaUtils.findNavController(view, view)
                    if (destination?.id == R.id.nav_get_quote
                    ) {
                        try {
                            val map: HashMap<String, String> = HashMap<String, String>()
                            map.put("str_url", "https://app.example/portal/#/user/terms-of-use")
                            val bundle = Bundle()
                            if (map.containsKey("str_url")) {
                                bundle.putString("str_url", map["str_url"])
                            }
                            fragment.navController.navigate(R.id.action_nav_quote_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
            // privacy policy
            1 -> {
                // The privacy-policy branch uses the same destination guard, bundle key and error
                // handling as branch 0. Only the two page addresses differ.
                if(SharedPreferenceManager.getBooleanValue("NightMode")) {
                    val destination = BookMyKiaUtils.findNavController(view, view)
                    if (destination?.id == R.id.nav_get_quote
                    ) {
                        try {
                            val map: HashMap<String, String> = HashMap<String, String>()
                            map.put("str_url", "https://app.example/portal/#/user/privacy-policy-darkscreen")
                            val bundle = Bundle()
                            if (map.containsKey("str_url")) {
                                bundle.putString("str_url", map["str_url"])
                            }
                            fragment.navController.navigate(R.id.action_nav_quote_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
                else {
                    val destination = BookMyKiaUtils.findNavController(view, view)
                    if (destination?.id == R.id.nav_get_quote
                    ) {
                        try {
                            val map: HashMap<String, String> = HashMap<String, String>()
                            map.put("str_url", "https://app.example/portal/#/user/privacy-policy")
                            val bundle = Bundle()
                            if (map.containsKey("str_url")) {
                                bundle.putString("str_url", map["str_url"])
                            }
                            fragment.navController.navigate(R.id.action_nav_quote_to_nav_terms_and_con_dialog, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
            // back to the root destination
            2 -> {
                // This passes the fragment's navController to popToRoot. It does not read or
                // validate any form state.
                CommonUtils.popToRoot(fragment.navController)
            }
            // validate the form and submit the quote request
            else -> {
                    // The checks run in a fixed order and stop at the first field still equal to
                    // the placeholder "NA", so each click shows at most one message. For example,
                    // dealer at "NA" shows the vehicle-model prompt even when the state is also
                    // unset.
                    if (fragment.dealer == "NA")
                        CommonUtils.showSnackbar(
                            fragment,
                            "Please Select Vehicle Model",
                        )
                    else if (fragment.state == "NA")
                        CommonUtils.showSnackbar(
                            fragment,
                            "Please Select State",
                        )
                    else if (fragment.dealerCode == "NA")
                        CommonUtils.showSnackbar(
                            fragment,
                            "Please Select City"
                        )
                    else if (fragment.stateCode == "NA")
                        CommonUtils.showSnackbar(
                            fragment,
                            "Please Select Dealer's Name"
                        )
                    else {
                        // The terms checkbox is checked only after all four selections pass. The
                        // binding is forced non-null, so the fragment's view must still exist when
                        // the click arrives.
                        if (!(fragment.binding!!.txtMenuBookKia as CheckBox).isChecked)
                            CommonUtils.showSnackbar(
                                fragment,
                                "Please Accept Terms & Conditions"
                            )
                        else {
                            // termsAccepted is set on the fragment before the request is built, so
                            // the request carries "Y" and the fragment keeps that value afterward.
                            fragment.termsAccepted = "Y"
                            // The arguments are positional. The nulls and fixed literals fill
                            // fields this screen does not collect. The state and model display
                            // names are the view model's current LiveData values, which may be
                            // null.
                            val requestSubmitGetQuote = RequestSubmitGetQuote(
                                null,
                                fragment.carModelCode,
                                null,
                                null,
                                fragment.cityCode,
                                fragment.state,
                                null,
                                fragment.city,
                                fragment.stateCode,
                                fragment.mGetQuoteViewModel.stateNameView.value,
                                "M",
                                null,
                                fragment.vehicleModel,
                                null,
                                "",
                                null,
                                null,
                                fragment.mGetQuoteViewModel.modelNameView.value,
                                fragment.termsAccepted,
                                "brand.example",
                                fragment.dealerCode,
                                null,
                                "MYAPP",
                                "Get a Quote"
                            )
                            fragment.mGetQuoteViewModel.submitQuote(requestSubmitGetQuote)
                            // Earlier observers are removed first so repeated taps on submit do
                            // not stack several GetQuoteObserver instances. Stacked observers
                            // would each react to one result, for example navigating or showing
                            // the snackbar twice.
                            fragment.mGetQuoteViewModel.quoteMessageEventView.removeObservers(fragment.viewLifecycleOwner)
                            // The observer is attached after submitQuote is called. LiveData
                            // delivers its latest value to a newly active observer, so an update
                            // posted in between still reaches branch 3.
                            fragment.mGetQuoteViewModel.quoteMessageEventView.observe(
                                fragment.viewLifecycleOwner,
                                GetQuoteObserver(fragment, 3)
                            )
                        }
                    }
                }
        }
    }
}
