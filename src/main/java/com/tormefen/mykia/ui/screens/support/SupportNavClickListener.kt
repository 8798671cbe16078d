/*
 * Routes taps on the support screen's menu items by actionType. Action 0 opens the notification
 * list. Actions 1 and 2 open the terms-and-conditions dialog with a page address in str_url.
 * Actions 3 and 4 dial a fixed number, 5 opens an email chooser, 6 opens feedback, and any other
 * value opens the dealer locator. Every navigating branch first checks that the current
 * destination is nav_support, so a tap that arrives after the screen has been left does nothing.
 */
package com.tormefen.mykia.ui.screens.support

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.bookmykia.BookMyKiaUtils
import com.tormefen.mykia.ui.screens.dealerlocator.navigateWithBundle
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

class SupportNavClickListener(
    private val fragment: SupportFragment,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                // A null current destination, or any destination other than nav_support, skips the
                // tap. This avoids calling an action that only nav_support defines.
                fragment.navController.currentDestination?.let {
                    if (it.id == R.id.nav_support) {
                        fragment.navController.navigate(
                            R.id.action_nav_support_to_notification_list,
                            bundleOf("notificationTopic" to "")
                        )
                    }
                }
            }

            1 -> {
                // This branch gets the NavController from the tapped view rather than from
                // fragment.navController.
                view.findNavController().currentDestination?.let {
                    if (it.id == R.id.nav_support) {
                        // navigate throws IllegalArgumentException when the action cannot be
                        // resolved from the current destination. That exception is caught here and
                        // shown as a snackbar instead of crashing.
                        try {
                            view.findNavController().navigate(
                                R.id.action_nav_support_to_nav_terms_and_con_dialog,
                                bundleOf(
                                    "str_url" to "https://www.carmaker.example/in/about-us.html"
                                )
                            )
                        } catch (e: IllegalArgumentException) {
                            CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                        }
                    }
                }
            }

            // The stored NightMode flag picks the page. When the flag is true the dark-screen
            // privacy page is loaded, otherwise the standard one, and both paths are otherwise
            // identical.
            2 -> {
                // PrivacyPolicy -

                if(SharedPreferenceManager.getBooleanValue("NightMode")) {
                    // The destination is found through BookMyKiaUtils with the view passed for
                    // both arguments. Navigation itself still goes through fragment.navController.
                    val destination = BookMyKiaUtils.findNavController(view, view)

                    destination?.let {
                        if (it.id == R.id.nav_support) {
                            try {
                                fragment.navController.navigate(
                                    R.id.action_nav_support_to_nav_terms_and_con_dialog,
                                    bundleOf(
                                        "str_url" to "https://portal.carmaker.example/portal/#/user/privacy-policy-darkscreen"
                                    )
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                            }
                        }
                    }
                }else{
                    val destination = BookMyKiaUtils.findNavController(view, view)

                    destination?.let {
                        if (it.id == R.id.nav_support) {
                            try {
                                fragment.navController.navigate(
                                    R.id.action_nav_support_to_nav_terms_and_con_dialog,
                                    bundleOf(
                                        "str_url" to "https://portal.carmaker.example/portal/#/user/privacy-policy"
                                    )
                                )
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                CommonUtils.showSnackbar(fragment, "Please Try Again Later")
                            }
                        }
                    }
                }
            }

            // Actions 3 and 4 both hand the same number to the fragment's dialPhoneNumber.
            3 -> {
                fragment.dialPhoneNumber("18000000000")

            }

            4 -> {
                fragment.dialPhoneNumber("18000000000")

            }

            5 -> {
                //Email Us -

                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.data = Uri.parse("mailto: care@carmaker.example")
                // The recipient is also put in EXTRA_EMAIL as a one-element array, which is the
                // field that ACTION_SEND mail apps read.
                emailIntent.putExtra(
                    Intent.EXTRA_EMAIL, arrayOf(
                        "care@carmaker.example"
                    )
                )
                emailIntent.type = "text/plain"
                try {
                    // Wrapping the intent in a chooser makes the user pick a mail client on every
                    // tap. A SecurityException from starting it becomes a snackbar.
                    fragment.startActivity(
                        Intent.createChooser(
                            emailIntent,
                            "Choose an Email client"
                        )
                    )
                } catch (e: SecurityException) {
                    // If a security exception occurs, show a Snackbar message
                    CommonUtils.showSnackbar(fragment, "An error occurred")
                }

            }

            6 -> {
                // MyFeedback -

                fragment.navController.currentDestination?.let {
                    if (it.id == R.id.nav_support) {
                        // This branch uses the navigateWithBundle extension on NavController, with
                        // no bundle.
                        fragment.navController.navigateWithBundle(
                            R.id.action_nav_support_to_nav_myfeedback_fragemnt,
                            null
                        )
                    }
                }
            }

            else -> {
                // This is the same nav_support guard, reached by any actionType outside 0 to 6.
                // The dealer locator receives dealerType 2 in its arguments.
                fragment.navController.currentDestination?.let {
                    if (it.id == R.id.nav_support) {
                        fragment.navController.navigate(
                            R.id.action_nav_support_to_dealer_locator,
                            bundleOf(
                                "dealerType" to 2
                            )

                        )
                    }
                }

            }
        }
    }

}
