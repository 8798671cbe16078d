/*
 * Routes each tap on the review order screen to one action, chosen by the integer given at
 * construction, so one listener instance serves one control. Cases that navigate first check that
 * the current destination is still the review order screen, so a tap that lands after the screen
 * has changed does nothing. Cases 6, 8, 10 and 12 pass a type tag and the matching cart and
 * product ids from the fragment to its remove-cart dialog. Any id outside 0 to 13 dismisses the
 * fragment's cancel service dialog. The fragment's navController, binding, ids and dialog are read
 * when the tap happens, not when the listener is built.
 */
package com.tormefen.mykia.ui.screens.revieworder

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils

/**
 * Shared click handler for the review order screen; [clickId] selects which action runs.
 */
class ReviewOrderClickListener(
    private val ReviewOrderFragment: ReviewOrderFragment,
    private val clickId: Int
) : View.OnClickListener {

    /**
     * The view parameter is nullable, but cases 3 to 5 dereference it with !!, so they throw if it
     * is null.
     */
    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                // The pop only runs while the review screen is current, so repeated taps pop one
                // entry.
                val destination = ReviewOrderFragment.navController.currentDestination
                if (destination != null && destination.id == R.id.reviewOrderFragment) {
                    ReviewOrderFragment.navController.popBackStack()
                }
            }
            1 -> {
                // If the agree box is not ticked, the tap is silently ignored; binding!! throws if
                // the fragment's binding is null at tap time.
                if (ReviewOrderFragment.binding!!.agreeCheckBox.isChecked) {
                    val destination = ReviewOrderFragment.navController.currentDestination
                    if (destination != null && destination.id == R.id.reviewOrderFragment) {
                        ReviewOrderFragment.navController.navigate(
                            R.id.action_reviewOrderFragment_to_nav_CustomerInfoGstnFragment,
                            bundleOf("from_where" to "review_order_ownership")
                        )
                    }
                }
            }

            2 -> {
                // An action id is resolved from the current destination, so navigating with it
                // from another destination would throw IllegalArgumentException; this check stops
                // a second quick tap from doing that.
                val destination = ReviewOrderFragment.navController.currentDestination
                if (destination != null && destination.id == R.id.reviewOrderFragment) {
                    ReviewOrderFragment.navController.navigate(
                        R.id.action_reviewOrderFragment_to_my_convi_terms, bundleOf()
                    )
                }
            }

            3 -> {
                // Cases 3 to 5 get the controller from the tapped view rather than from the
                // fragment's navController, and they differ only in the str_url argument.
                val destination = v!!.findNavController().currentDestination
                if (destination != null && destination.id == R.id.reviewOrderFragment) {
                    // If navigate throws IllegalArgumentException, the user sees a try-again
                    // snackbar instead of a crash.
                    try {
                        v.findNavController().navigate(
                            R.id.action_reviewOrderFragment_to_nav_terms_and_con_dialog,
                            bundleOf("str_url" to "https://app.example/portal/#/user/tns-ownership-program-accessories")
                        )
                    } catch (e: IllegalArgumentException) {
                        CommonUtils.showSnackbar(ReviewOrderFragment, "Please Try Again Later")
                    }
                }
            }

            4 -> {
                val destination = v!!.findNavController().currentDestination
                if (destination != null && destination.id == R.id.reviewOrderFragment) {
                    try {
                        v.findNavController().navigate(
                            R.id.action_reviewOrderFragment_to_nav_terms_and_con_dialog,
                            bundleOf("str_url" to "https://app.example/portal/#/user/shipping-policy")
                        )
                    } catch (e: IllegalArgumentException) {
                        CommonUtils.showSnackbar(ReviewOrderFragment, "Please Try Again Later")
                    }
                }
            }

            5 -> {
                val destination = v!!.findNavController().currentDestination
                if (destination != null && destination.id == R.id.reviewOrderFragment) {
                    try {
                        v.findNavController().navigate(
                            R.id.action_reviewOrderFragment_to_nav_terms_and_con_dialog,
                            bundleOf("str_url" to "https://app.example/portal/#/user/cancellation-refund-policy")
                        )
                    } catch (e: IllegalArgumentException) {
                        CommonUtils.showSnackbar(ReviewOrderFragment, "Please Try Again Later")
                    }
                }
            }

            6 -> {
                // There is no destination check here, so the dialog opens on every tap, with the
                // tag passed alongside the ew cart and product ids.
                ReviewOrderFragment.showRemoveCartDialog(
                    "ew",
                    ReviewOrderFragment.ewCartId,
                    ReviewOrderFragment.ewProductId
                )
            }

            7 -> {
                val destination = ReviewOrderFragment.navController.currentDestination
                if (destination != null && destination.id == R.id.reviewOrderFragment) {
                    // isEwCartAdded set to true is the only argument sent by the product
                    // navigation cases 7, 9, 11 and 13; the others pass an empty bundle.
                    ReviewOrderFragment.navController.navigate(
                        R.id.action_reviewOrderFragment_to_myConviEwFragment,
                        bundleOf("isEwCartAdded" to true)
                    )
                }
            }

            8 -> {
                ReviewOrderFragment.showRemoveCartDialog(
                    "cov",
                    ReviewOrderFragment.covCartId,
                    ReviewOrderFragment.covProductId
                )
            }

            9 -> {
                val destination = ReviewOrderFragment.navController.currentDestination
                if (destination != null && destination.id == R.id.reviewOrderFragment) {
                    ReviewOrderFragment.navController.navigate(
                        R.id.action_reviewOrderFragment_to_myConviMcFragment,
                        bundleOf()
                    )
                }
            }

            10 -> {
                ReviewOrderFragment.showRemoveCartDialog(
                    "mcp",
                    ReviewOrderFragment.mcpCartId,
                    ReviewOrderFragment.mcpProductId
                )
            }

            11 -> {
                val destination = ReviewOrderFragment.navController.currentDestination
                if (destination != null && destination.id == R.id.reviewOrderFragment) {
                    ReviewOrderFragment.navController.navigate(
                        R.id.action_reviewOrderFragment_to_myConviMCPFragment,
                        bundleOf()
                    )
                }
            }

            12 -> {
                ReviewOrderFragment.showRemoveCartDialog(
                    "mcf",
                    ReviewOrderFragment.mcfCartId,
                    ReviewOrderFragment.mcfProductId
                )
            }

            13 -> {
                val destination = ReviewOrderFragment.navController.currentDestination
                if (destination != null && destination.id == R.id.reviewOrderFragment) {
                    ReviewOrderFragment.navController.navigate(
                        R.id.action_reviewOrderFragment_to_myConviMcfFragment,
                        bundleOf()
                    )
                }
            }

            else -> {
                // Any clickId not matched above, including negative values or values above 13,
                // lands here and dismisses the dialog.
                ReviewOrderFragment.cancelServiceDialog.dismiss()
            }


        }
    }


}
