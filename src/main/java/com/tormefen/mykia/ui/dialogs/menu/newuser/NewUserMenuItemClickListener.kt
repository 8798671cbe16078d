/*
 * Runs the action for one tapped row of the new-user menu dialog, choosing it from the row index
 * fixed when the listener is built. Most indices navigate through the dialog's NavController, and
 * only while the current destination is still the new-user menu; exceptions raised while
 * navigating are caught and printed, so the tap simply has no effect. A few indices do other work:
 * they open web pages through CommonUtils, launch another app or its store page, or clear stored
 * station preferences before navigating. Each listener serves one index, so every menu row needs
 * its own instance.
 */
package com.tormefen.mykia.ui.dialogs.menu.newuser

import android.os.Bundle
import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * The dialog supplies both the NavController and the host activity. Indices 0 to 19 each have
 * their own branch, and any other value, including a negative one, falls through to the else
 * branch.
 */
class NewUserMenuItemClickListener(val dialog: NewUserMenuDialog, val itemIndex: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored. The outcome depends only on itemIndex and on the navigation
     * state at the moment of the tap.
     */
    override fun onClick(view: View?) {

        when (itemIndex) {

            0 -> {
                // A failure inside navigate is printed and swallowed here, so it never reaches the
                // click dispatch.
                try {
                    run {
                        run {
                            // Each action id is defined from the new-user menu destination. Once
                            // the first tap has moved away, a fast second tap sees a different
                            // destination (or null), fails this check and does nothing. Without
                            // the check it would call navigate with an action that NavController
                            // rejects from that destination.
                            if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                                dialog.navController.navigate(R.id.action_navi_menu_new_user_to_nav_ExchangeCarFragment)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                try {
                    run {
                        run {
                            if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                                dialog.navController.navigate(R.id.action_navi_menu_new_user_to_nav_FandIFragment)
                        }
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }

            2 -> {
                try {
                    run {
                        run {
                            if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                                dialog.navController.navigate(R.id.action_navi_menu_new_user_to_accessories)
                        }
                    }
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }

            3 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_navi_menu_new_user_to_digi_wallet)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                // This branch has no destination guard and no try block. Every tap opens the page,
                // and any exception thrown by CommonUtils propagates to the caller.
                CommonUtils.onBrowseClick(dialog, "https://www.automaker.example/in/home.html")
            }

            5 -> {
                CommonUtils.onBrowseClick(dialog, "https://twitter.com/ExampleAutomaker")
            }

            6 -> {
                try {
                    // The map is filled right here with dealerType set to 2. The containsKey check
                    // below therefore finds the key, and the bundle carries 2 either way.
                    val map = HashMap<String, Int>()
                    map["dealerType"] = 2
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user) {
                            // The bundle is built only after the destination check passes, so a
                            // skipped tap allocates nothing.
                            val bundle = Bundle()
                            if (map.containsKey("dealerType"))
                                bundle.putInt("dealerType", map["dealerType"]!!)
                            else
                                bundle.putInt("dealerType", 2)

                            // This overload passes the bundle as the destination's arguments, so
                            // the dealer locator receives dealerType under that exact key name.
                            dialog.navController.navigate(
                                R.id.action_nav_menu_new_user_to_dealer_locator,
                                bundle
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            7 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_navi_menu_new_user_to_navi_rewards)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            8 -> {
                // Open the owners app if installed, otherwise its Play Store page

                if(CommonUtils.checkInstall(dialog.requireActivity() as HomeActivity, "com.tormefen.mowners.p"))
                    // Both the install check and the launch call requireActivity cast to
                    // HomeActivity. The branch therefore assumes the dialog is attached to a
                    // HomeActivity, and with no try block, a failed require or cast propagates
                    // from the click.
                    CommonUtils.openApp(dialog.requireActivity() as HomeActivity, "com.tormefen.mowners.p")
                else
                    CommonUtils.openPlayStoreApp(dialog.activity as HomeActivity, "com.tormefen.mowners.p")

            }

            9 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_nav_menu_new_user_to_feedbackFragment)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                // These three preference writes run before the destination check and outside the
                // try block. The stored values are therefore emptied even when the navigation
                // below is skipped or throws.
                SharedPreferenceManager.setStringValue("PREF_SELECTED_STATION_LAT", "")
                SharedPreferenceManager.setStringValue("PREF_SELECTED_STATION_LONG", "")
                SharedPreferenceManager.setStringValue("PREF_KEY_CMS_CPO_NAME", "")
                // This reads the current destination and discards the result. The guard inside the
                // try reads it again, so the decision uses the later value.
                dialog.navController.currentDestination
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            // Navigation here happens after the preferences have been cleared, so
                            // the destination opens with those three keys holding empty strings.
                            dialog.navController.navigate(
                                R.id.action_nav_menu_new_user_to_cms
                            )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            11 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_nav_menu_new_user_to_kia_news)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            12 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_nav_menu_new_user_to_FAQ_Fragment)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            13 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            // The logout entry is reached as a navigation destination, just like
                            // the screens. It is guarded in the same way, so a double tap cannot
                            // open it twice.
                            dialog.navController.navigate(R.id.action_nav_menu_new_user_to_logout_dialog)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            14 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            // The profile destination is reached through the same guarded pattern.
                            // Changing which index maps here means keeping it in step with the
                            // order of rows that create these listeners.
                            dialog.navController.navigate(R.id.action_navi_menu_new_user_to_customer_profile)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            15 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_nav_menu_new_user_to_dashboard_list)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            16 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_navi_menu_new_user_to_digiconnect_history)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            17 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_navi_menu_new_user_to_book_my_kia)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            18 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_navi_menu_new_user_to_book_test_drive)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            19 -> {
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_navi_menu_new_user_to_get_quote)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                // Any index outside 0 to 19, for example 20 or -1, lands here and navigates to the
                // check-price destination. A row built with an out-of-range index is therefore
                // never ignored; it still opens this screen.
                try {
                    run {
                        if (dialog.navController.currentDestination?.id == R.id.navi_menu_new_user)
                            dialog.navController.navigate(R.id.action_navi_menu_new_user_to_check_price)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

    }

}
