/*
 * Sends clicks on the review-order screen to the right action, chosen by the action code fixed
 * when the listener is built, so one class serves every control the fragment wires up. It reads
 * the fragment's binding, navController, homeDeliveryFlag, amount and cancelServiceDialog
 * directly, so clicks must only arrive after onCreateView has set those lateinit fields. Each
 * navigating branch first checks that the current destination is the review screen, so a quick
 * second tap does not try an action id that does not resolve from another destination. The three
 * policy links differ only in the str_url they put in the bundle for the shared terms dialog.
 */
package com.tormefen.mykia.ui.screens.myconv_accesories.revieworderaccessories

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils

// action: 0 GSTN checkbox, 1 toolbar back, 2 pay now, 3-5 policy links, any other dismisses the dialog
internal class ReviewOrderClickListener(
    private val fragment: ReviewOrderAccessoriesFragment,
    private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val defaultIndex = ReviewOrderAccessoriesFragment.DEFAULT_INDEX
                // Navigation happens only when the tap leaves the box checked; unchecking it does
                // nothing here.
                if (fragment.binding.checkBoxGstn.isChecked()) {
                    val destination = fragment.navController.currentDestination
                    // Once the GSTN screen is current, this guard stops a second tap from calling
                    // navigate with an action the new destination cannot resolve.
                    if (destination != null && destination.id == R.id.nav_review_order_accessories) {
                        // The map holds this single entry, so the containsKey check always passes
                        // and the bundle carries from_where = review_order_acc to the GSTN screen.
                        hashMapOf(
                                "from_where" to "review_order_acc"
                            ).also { rootHashMap ->
                                val bundle = Bundle()
                                if (rootHashMap.containsKey("from_where")) {
                                    bundle.putString(
                                        "from_where",
                                        rootHashMap.get("from_where")
                                    )
                                }

                                // This uses the fragment's own navController, as codes 1 and 2 do,
                                // while codes 3 to 5 look the controller up from the clicked view.
                                fragment.navController.navigate(
                                    R.id.action_nav_review_order_accessories_to_nav_CustomerInfoGstnFragment,
                                    bundle)
                            }
                    }
                }
            }
            1 -> {
                val defaultIndex = ReviewOrderAccessoriesFragment.DEFAULT_INDEX
                // Only while the review screen is current, so repeated taps go back one screen.
                if (fragment.navController.currentDestination?.id == R.id.nav_review_order_accessories) {
                    fragment.navController.navigateUp()
                }
            }
            2 -> {
                val defaultIndex = ReviewOrderAccessoriesFragment.DEFAULT_INDEX
                // A "Y" flag blocks payment outright with the minimum-value snackbar, and the
                // amount is not checked in that case.
                if (fragment.homeDeliveryFlag == "Y") {
                    // Show a Snackbar if minimum purchase value is not met for home delivery
                    CommonUtils.showSnackbar(
                        fragment,
                        "Minimum purchase value should be greater than ₹ 500 for home delivery"
                    )
                } else {
                    // A Double always prints as non-empty text. An amount of 0.0, before any load
                    // has succeeded, is treated as empty text and fails the check.
                    val amountData = if (fragment.amount == 0.0) "" else fragment.amount.toString()
                    // amountData is never null, so this test comes down to amount being non-zero:
                    // 1250.5 becomes "1250.5" and proceeds, while 0.0 becomes "" and shows "Amount
                    // is empty.".
                    if (!amountData.isNullOrEmpty() && !amountData.isBlank()) {
                        val destination = fragment.navController.currentDestination
                        if (destination != null && destination.id == R.id.nav_review_order_accessories) {
                            // Pay-now opens the terms screen with an empty bundle, so the amount
                            // is not put in the navigation arguments.
                            fragment.navController.navigate(
                                R.id.action_nav_review_order_accessories_to_my_convi_terms,
                                Bundle())
                        }
                    } else {
                        CommonUtils.showSnackbar(fragment, "Amount is empty.")
                    }
                }
            }
            3 -> {
                val defaultIndex = ReviewOrderAccessoriesFragment.DEFAULT_INDEX
                // Navigation.findNavController throws IllegalArgumentException when the view has
                // no NavController, and navigate throws it for an action unknown from the current
                // destination; both cases end in the retry snackbar.
                try {
                    // The controller is resolved from the clicked view, and the same lookup is
                    // repeated below for navigate.
                    val destination = Navigation.findNavController(view).currentDestination
                    if (destination != null && destination.id == R.id.nav_review_order_accessories) {
                        // Codes 3, 4 and 5 open the same terms dialog destination, each with its
                        // own page address under str_url.
                        hashMapOf(
                                "str_url" to
                                "https://owner-portal.example/portal/#/user/tns-ownership-program-accessories"
                            ).also { rootHashMap ->
                                val bundle = Bundle()
                                if (rootHashMap.containsKey("str_url")) {
                                    bundle.putString(
                                        "str_url",
                                        rootHashMap.get("str_url")
                                    )
                                }

                                Navigation.findNavController(view).navigate(
                                    R.id.action_nav_review_order_accessories_to_nav_terms_and_con_dialog,
                                    bundle)
                            }
                    }
                } catch (e: IllegalArgumentException) {
                    // Only IllegalArgumentException is caught here; any other exception leaves
                    // onClick.
                    CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                }
            }
            4 -> {
                val defaultIndex = ReviewOrderAccessoriesFragment.DEFAULT_INDEX
                try {
                    val destination = Navigation.findNavController(view).currentDestination
                    if (destination != null && destination.id == R.id.nav_review_order_accessories) {
                        // The shipping-policy page address is the only difference from code 3.
                        hashMapOf(
                                "str_url" to
                                "https://owner-portal.example/portal/#/user/shipping-policy"
                            ).also { rootHashMap ->
                                val bundle = Bundle()
                                if (rootHashMap.containsKey("str_url")) {
                                    bundle.putString(
                                        "str_url",
                                        rootHashMap.get("str_url")
                                    )
                                }

                                Navigation.findNavController(view).navigate(
                                    R.id.action_nav_review_order_accessories_to_nav_terms_and_con_dialog,
                                    bundle)
                            }
                    }
                } catch (e: IllegalArgumentException) {
                    CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                }
            }
            5 -> {
                val defaultIndex = ReviewOrderAccessoriesFragment.DEFAULT_INDEX
                try {
                    val destination = Navigation.findNavController(view).currentDestination
                    if (destination != null && destination.id == R.id.nav_review_order_accessories) {
                        hashMapOf(
                                "str_url" to
                                "https://owner-portal.example/portal/#/user/cancellation-refund-policy"
                            ).also { rootHashMap ->
                                val navController = Navigation.findNavController(view)
                                val bundle = Bundle()
                                if (rootHashMap.containsKey("str_url")) {
                                    bundle.putString(
                                        "str_url",
                                        rootHashMap.get("str_url")
                                    )
                                }

                                // The cancellation and refund page opens in the same terms dialog
                                // as the other two links.
                                navController.navigate(
                                    R.id.action_nav_review_order_accessories_to_nav_terms_and_con_dialog,
                                    bundle)
                            }
                    }
                } catch (e: IllegalArgumentException) {
                    CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                }
            }
            else -> fragment.cancelServiceDialog.dismiss()
        }
    }
}
