/*
 * Handles the clicks on the check-price quote screen, with one listener made per control and
 * clickType choosing what a tap does. Types 0 and 1 open the terms dialog with a terms or privacy
 * address, picked by the NightMode preference. Types 2 and 3 open an info dialog with a string
 * resource. Types 4 to 6 toggle a checkmark, and 5 and 6 also add an amount to the fragment's
 * pendingCount and header total or take it away. Type 7 navigates back, and 8 or any other value
 * submits the request once the terms box is ticked.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.databinding.ScrollableLayoutBinding
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import androidx.navigation.NavDirections
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * The fragment is held for its binding, navController, view model and the mutable fields
 * pendingCount, retryCount, scrollPosition and termsAccepted, which the toggle and submit branches
 * read and write; clickType is fixed for the listener's life.
 */
class CheckPriceClickListener2(val fragment: CheckPriceQuoteFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                // Dark-mode and light-mode branches differ only in the address passed; with
                // NightMode set, the darkscreen variant of the same page is loaded.
                if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    val navController = BookMyKiaUtils.findNavController(view, view!!)
                    // Navigation goes ahead only while the screen is still the check-price quote
                    // destination, so a second quick tap after the dialog has opened does nothing
                    // instead of trying an action that the new destination does not have.
                    if (navController != null && navController.id == R.id.nav_check_price_quote) {
                        try {
                            // arguments for the terms and conditions dialog
                            val arguments = HashMap<String, Any>()
                            arguments["str_url"] = "https://app.example/portal/#/user/terms-of-use-darkscreen"
                            // The same dialog action is used for the terms and privacy pages; only
                            // the str_url argument tells them apart.
                            val action: Int = R.id.action_navi_check_price_to_nav_terms_and_con_dialog
                            val bundle = Bundle()
                            if (arguments.containsKey("str_url")) {
                                bundle.putString("str_url", arguments["str_url"] as String?)
                            }
                            // Navigation goes through the fragment's own navController, while the
                            // destination check above used the one found from the clicked view.
                            fragment.navController.navigate(action, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            // The Navigation library throws IllegalArgumentException when the
                            // action cannot be resolved from the current destination; this is
                            // caught and the user is told to retry, rather than the app crashing.
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                } else {
                    val navController = BookMyKiaUtils.findNavController(view, view!!)
                    if (navController != null && navController.id == R.id.nav_check_price_quote) {
                        try {
                            val arguments = HashMap<String, Any>()
                            arguments["str_url"] = "https://app.example/portal/#/user/terms-of-use"
                            val action: Int = R.id.action_navi_check_price_to_nav_terms_and_con_dialog
                            val bundle = Bundle()
                            if (arguments.containsKey("str_url")) {
                                bundle.putString("str_url", arguments["str_url"] as String?)
                            }
                            fragment.navController.navigate(action, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
            // Same flow as type 0, but the dialog gets the privacy-policy page instead of terms of
            // use.
            1 -> {
                if (SharedPreferenceManager.getBooleanValue("NightMode")) {
                    val navController = BookMyKiaUtils.findNavController(view, view!!)
                    if (navController != null && navController.id == R.id.nav_check_price_quote) {
                        try {
                            val arguments = HashMap<String, Any>()
                            arguments["str_url"] = "https://app.example/portal/#/user/privacy-policy-darkscreen"
                            val action: Int = R.id.action_navi_check_price_to_nav_terms_and_con_dialog
                            val bundle = Bundle()
                            if (arguments.containsKey("str_url")) {
                                bundle.putString("str_url", arguments["str_url"] as String?)
                            }
                            fragment.navController.navigate(action, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                } else {
                    val navController = BookMyKiaUtils.findNavController(view, view!!)
                    if (navController != null && navController.id == R.id.nav_check_price_quote) {
                        try {
                            val arguments = HashMap<String, Any>()
                            arguments["str_url"] = "https://app.example/portal/#/user/privacy-policy"
                            val action: Int = R.id.action_navi_check_price_to_nav_terms_and_con_dialog
                            val bundle = Bundle()
                            if (arguments.containsKey("str_url")) {
                                bundle.putString("str_url", arguments["str_url"] as String?)
                            }
                            fragment.navController.navigate(action, bundle, null)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }
            // Opens the info dialog with the terms text from resources; the directions object
            // carries that text as its argument.
            2 -> {
                fragment.getString(R.string.tcs_info)
                val description = fragment.getString(R.string.tcs_info)
                val direction2: NavDirections = ActionCheckPriceToVinDialog(description)
                val navController = fragment.navController
                val currentDestination = navController.currentDestination
                // Same destination guard as the terms branches, checked on the fragment's
                // navController, so a repeated tap while the dialog is already showing does
                // nothing.
                if (currentDestination != null && currentDestination.id == R.id.nav_check_price_quote) {
                    navController.navigate(direction2)
                }
            }
            // Same as type 2 but shows the insurance text.
            3 -> {
                val description = fragment.getString(R.string.insurance_info)
                val direction2: NavDirections = ActionCheckPriceToVinDialog(description)
                val navController = fragment.navController
                val currentDestination = navController.currentDestination
                if (currentDestination != null && currentDestination.id == R.id.nav_check_price_quote) {
                    navController.navigate(direction2)
                }
            }
            // Only the checkmark state and its icon change here; unlike types 5 and 6, no total is
            // touched.
            4 -> {
                // This toggles the state. Checked becomes unchecked with ic_rectangle_checkmark,
                // and unchecked becomes checked with ic_select_checkmark.
                if (((fragment.binding.toolbarLayout as ScrollableLayoutBinding).sliderHolder as CheckedTextView).isChecked()) {
                    ((fragment.binding.toolbarLayout as ScrollableLayoutBinding).sliderHolder as CheckedTextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rectangle_checkmark, 0, 0, 0)
                    ((fragment.binding.toolbarLayout as ScrollableLayoutBinding).sliderHolder as CheckedTextView).setChecked(false)
                } else {
                    ((fragment.binding.toolbarLayout as ScrollableLayoutBinding).sliderHolder as CheckedTextView).setChecked(true)
                    // drawable for the checked state
                    ((fragment.binding.toolbarLayout as ScrollableLayoutBinding).sliderHolder as CheckedTextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_checkmark, 0, 0, 0)

                }
            }
            // Toggles the optional item that is priced at retryCount and keeps the header total in
            // step: the header shows pendingCount and the label shows what this item adds.
            5 -> {

                if (((fragment.binding.toolbarLayout as ScrollableLayoutBinding).chipGroupTwo as CheckedTextView).isChecked()) {
                    ((fragment.binding.toolbarLayout as ScrollableLayoutBinding).chipGroupTwo as CheckedTextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rectangle_checkmark, 0, 0, 0)
                    ((fragment.binding.toolbarLayout as ScrollableLayoutBinding).chipGroupTwo as CheckedTextView).setChecked(false)
                    // When pendingCount is zero the box still toggles, but the header, the label
                    // and pendingCount stay as they are; once pendingCount has been brought to
                    // zero, later taps no longer change the totals.
                    if (fragment.pendingCount != 0) {
                        // Example: pendingCount 105000, retryCount 5000. Unticking sets the header
                        // to the formatted 100000, stores 100000 in pendingCount and resets the
                        // label to 0.00.
                        val retryCount = fragment.pendingCount - fragment.retryCount
                        fragment.binding.txtToolbarHeader.setText(CommonUtils.getCurrencyFormat(retryCount))
                        fragment.pendingCount = fragment.pendingCount - fragment.retryCount
                        (fragment.binding.toolbarLayout as ScrollableLayoutBinding).labelView.setText("0.00")
                    }
                } else {
                    ((fragment.binding.toolbarLayout as ScrollableLayoutBinding).chipGroupTwo as CheckedTextView).setChecked(true)
                    ((fragment.binding.toolbarLayout as ScrollableLayoutBinding).chipGroupTwo as CheckedTextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_select_checkmark, 0, 0, 0)
                    if (fragment.pendingCount != 0) {
                        // Example: pendingCount 100000, retryCount 5000. Ticking sets the header
                        // to the formatted 105000, stores 105000, and shows the formatted 5000 in
                        // the label as this item's share.
                        val retryCount1 = fragment.pendingCount + fragment.retryCount
                        fragment.binding.txtToolbarHeader.setText(CommonUtils.getCurrencyFormat(retryCount1))
                        fragment.pendingCount = fragment.pendingCount + fragment.retryCount
                        (fragment.binding.toolbarLayout as ScrollableLayoutBinding).labelView.setText(
                                CommonUtils.getCurrencyFormat(
                                        fragment.retryCount
                                )
                        )
                    }
                }
            }
            // Same toggle-and-total logic as type 5, but for the item priced at scrollPosition,
            // whose share is shown in subtitleView instead of labelView.
            6 -> {
                if (((fragment.binding.toolbarLayout as ScrollableLayoutBinding).layoutHolder as CheckedTextView).isChecked()) {
                    ((fragment.binding.toolbarLayout as ScrollableLayoutBinding).layoutHolder as CheckedTextView).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_rectangle_checkmark, 0, 0, 0)
                    ((fragment.binding.toolbarLayout as ScrollableLayoutBinding).layoutHolder as CheckedTextView).setChecked(false)
                    if (fragment.pendingCount != 0) {
                        // Example: pendingCount 120000, scrollPosition 20000. Unticking gives a
                        // header of 100000 and subtitle 0.00; ticking again restores 120000 and
                        // shows 20000.
                        val total = fragment.pendingCount - fragment.scrollPosition
                        fragment.binding.txtToolbarHeader.setText(CommonUtils.getCurrencyFormat(total))
                        fragment.pendingCount = fragment.pendingCount - fragment.scrollPosition
                        (fragment.binding.toolbarLayout as ScrollableLayoutBinding).subtitleView.setText("0.00")
                    }
                } else {
                    // The checked view is taken once into a local here, but it is the same
                    // layoutHolder that is tested above.
                    val sliderHolder =(fragment.binding.toolbarLayout as ScrollableLayoutBinding).layoutHolder as CheckedTextView
                    sliderHolder.setChecked(true)

                    sliderHolder.
                    setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_select_checkmark, 0, 0, 0
                    )
                    if (fragment.pendingCount != 0) {
                        val pendingCount1 = fragment.pendingCount + fragment.scrollPosition
                        fragment.binding.txtToolbarHeader.setText(CommonUtils.getCurrencyFormat(pendingCount1))
                        fragment.pendingCount = fragment.pendingCount + fragment.scrollPosition
                        (fragment.binding.toolbarLayout as ScrollableLayoutBinding).subtitleView.setText(
                            CommonUtils.getCurrencyFormat(
                                fragment.scrollPosition
                            )
                        )
                    }
                }
            }
            // Leaves the quote screen through the pop action with an empty bundle, guarded so that
            // it fires only while this screen is the current destination.
            7 -> {
                val bundle = Bundle()
                val action = R.id.action_nav_check_price_quote_pop
                val navController = fragment.navController
                val currentDestination = navController.currentDestination
                if (currentDestination != null && currentDestination.id == R.id.nav_check_price_quote) {
                    navController.navigate(action, bundle, null)
                }
            }
            // The frameLayout binding is used as the terms checkbox; without a tick only a
            // snackbar is shown and nothing is submitted.
            8 -> if (!(fragment.binding.frameLayout as CheckBox).isChecked()) {
                CommonUtils.showSnackbar(fragment, "Please accept Terms & Conditions")
            } else {
                // Marks this as the finalize path; the shared request object is given its request
                // type before it is submitted.
                fragment.termsAccepted = true
                fragment.mRequestSubmitBookKia.requestType = "Finalize The Price Request"
                fragment.mCheckPriceViewModel.doSubmitBookKia(fragment.mRequestSubmitBookKia)
                // The observer is bound to the view lifecycle owner. One left by an earlier tap of
                // either submit button is removed first, so only one handles the result.
                fragment.mCheckPriceViewModel.cityLive.removeObservers(fragment.getViewLifecycleOwner())
                // Observer code 6 tells the result handler that the finalize submission made this
                // request, as opposed to code 5 from the other submit path.
                fragment.mCheckPriceViewModel.cityLive.observe(
                        fragment.getViewLifecycleOwner(),
                        CheckPriceObserver2(
                                fragment,
                                6
                        )
                )
            }
            else -> {

                // Any clickType not matched above is another submit button, with the same
                // terms-checkbox gate as type 8.
                if (!(fragment.binding.frameLayout as CheckBox).isChecked) {
                    CommonUtils.showSnackbar(fragment, "Please accept Terms & Conditions")
                } else {
                    // termsAccepted is cleared here, and requestType is not set, so the request
                    // goes out with whatever type it already holds, including Finalize The Price
                    // Request if type 8 ran earlier.
                    fragment.termsAccepted = false
                    fragment.mCheckPriceViewModel.doSubmitBookKia(fragment.mRequestSubmitBookKia)
                    // As in type 8, the previous observer is removed first so that only this
                    // path's handler, code 5, reacts to the next value.
                    fragment.mCheckPriceViewModel.cityLive.removeObservers(fragment.getViewLifecycleOwner())
                    fragment.mCheckPriceViewModel.cityLive.observe(
                            fragment.getViewLifecycleOwner(),
                            CheckPriceObserver2(
                                    fragment,
                                    5
                            )
                    )
                }
            }
        }
    }

}
