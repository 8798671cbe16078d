/*
 * Handles taps on the new-user home screen, with one listener instance per control and the
 * constructor index choosing the action. Most indices navigate away from the new-user home
 * destination through the fragment's nav controller. Some open external web pages through
 * CommonUtils.onBrowseClick, two page the recycler view by moving the fragment's shared
 * pendingCount, and one starts a load on the home view model and observes its result. It reads and
 * writes fragment state directly (navController, pendingCount, binding, itemList, the view model
 * and the password recovery dialog), so these must be ready before a click arrives.
 */
package com.tormefen.mykia.ui.screens.home.newuser

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.dealerlocator.navigateWithBundle
import com.tormefen.mykia.ui.screens.home.LoadResultCoroutine
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

/**
 * The index is fixed at construction. Values 0 to 20 each pick a case, and any other value,
 * negative ones included, falls to the change-password case at the bottom.
 */
class NewUserClickListener(
    private val fragment: NewUserHomeFragment,
    private val clickIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickIndex) {
            0 -> {
                val navigationId = R.id.nav_new_user_home
                // Each navigating case first checks that the current destination is still the
                // new-user home. A second tap after navigation has started then does nothing,
                // instead of asking the nav controller for an action the new destination may not
                // define, which would throw IllegalArgumentException.
                if (fragment.navController.currentDestination?.id == navigationId) {
                    fragment.navController.navigateWithBundle(
                        R.id.action_nav_new_user_home_to_digiconnect, null
                    )
                }
            }

            1 -> {
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    fragment.navController.navigateWithBundle(
                        R.id.action_nav_new_user_home_to_link_dialog, null
                    )
                }
            }

            2 -> {
                // The bundle for this control always carries dealerType 2; index 3 below sends
                // dealerType 3 to the same dealer locator action.
                val dealerArgs = mapOf(
                    "dealerType" to 2
                )
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    val packIntent = Bundle()
                    if (dealerArgs.containsKey("dealerType")) {
                        packIntent.putInt(
                            "dealerType", dealerArgs["dealerType"] as Int
                        )
                    } else {
                        packIntent.putInt(
                            "dealerType", 2
                        )
                    }
                    // Unlike the cases using navigateWithBundle, this calls navigate directly with
                    // an argument bundle and null navigation options.
                    fragment.navController.navigate(
                        R.id.action_nav_new_user_home_to_dealer_locator, packIntent, null
                    )
                }
            }

            3 -> {
                val dealerArgs = mapOf(
                    "dealerType" to 3
                )
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    val packIntent = Bundle()
                    if (dealerArgs.containsKey("dealerType")) {
                        packIntent.putInt(
                            "dealerType", dealerArgs["dealerType"] as Int
                        )
                    } else {
                        packIntent.putInt(
                            "dealerType", 2
                        )
                    }
                    fragment.navController.navigate(
                        R.id.action_nav_new_user_home_to_dealer_locator, packIntent, null
                    )
                }
            }

            4 -> {
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    fragment.navController.navigateWithBundle(
                        R.id.action_nav_new_user_home_to_nav_ExchangeCarFragment,
                        null
                    )
                }
            }

            5 -> {
                // The web-link cases call CommonUtils.onBrowseClick with the fragment and a fixed
                // address, and skip the destination check.
                CommonUtils.onBrowseClick(fragment, "https://twitter.com/ExampleMotors?t=yUwUSyJl4NFkH0ydB8KStA&s=09")
            }

            6 -> {
                CommonUtils.onBrowseClick(fragment, "https://youtube.com/c/ExampleMotors")
            }

            7 -> {
                CommonUtils.onBrowseClick(fragment, "https://instagram.com/examplemotors?utm_medium=copy_link")
            }

            8 -> {
                CommonUtils.onBrowseClick(fragment, "https://www.facebook.com/ExampleMotors/")
            }

            9 -> {
                CommonUtils.onBrowseClick(fragment, "https://www.linkedin.com/company/examplemotors")
            }

            10 -> {
                // Pages back by two items. pendingCount is shared with index 11 and holds the
                // position these buttons last scrolled to; from 1 it goes to -1 and is clamped to
                // 0.
                fragment.pendingCount -= 2

                if (fragment.pendingCount < 0) {
                    fragment.pendingCount = 0
                }
                // binding is asserted non-null, so a tap while it is null throws
                // NullPointerException; a null layout manager skips the scroll without error.
                fragment.binding!!.recyclerView.layoutManager?.scrollToPosition(
                    fragment.pendingCount
                )
            }

            11 -> {
                // With an empty list nothing moves, which keeps the clamp below from setting
                // pendingCount to -1.
                if (fragment.itemList.size > 0) {
                    fragment.pendingCount += 2

                    "${fragment.pendingCount}".toString()
                    "${fragment.itemList.size}".toString()
                    // Clamps to the last index: with 5 items and pendingCount 4, adding 2 gives 6,
                    // which becomes 4.
                    if (fragment.pendingCount >= fragment.itemList.size) {
                        fragment.pendingCount = fragment.itemList.size - 1
                    }
                    fragment.binding!!.recyclerView.layoutManager?.scrollToPosition(
                        fragment.pendingCount
                    )
                }
            }

            12 -> {
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    fragment.navController.navigateWithBundle(
                        R.id.action_nav_new_user_home_to_nav_FandIFragment, null
                    )
                }
            }

            13 -> {
                val navigationId = R.id.nav_new_user_home
                fragment.navController.currentDestination

                // Clear the selected station data
                SharedPreferenceManager.setStringValue(
                    "PREF_SELECTED_STATION_LAT",
                    ""
                )
                SharedPreferenceManager.setStringValue(
                    "PREF_SELECTED_STATION_LONG",
                    ""
                )
                SharedPreferenceManager.setStringValue(
                    "PREF_KEY_CMS_CPO_NAME",
                    ""
                )

                // The three preference values above are reset even when this check fails and no
                // navigation follows.
                if (fragment.navController.currentDestination?.id == navigationId) {
                    // A failed navigation here is printed and ignored, so the user stays on the
                    // home screen.
                    try {
                        val packIntent = Bundle()
                        fragment.navController.navigate(
                            R.id.action_nav_new_user_home_to_cms, packIntent, null
                        )
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }

            14 -> {
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    // The map is empty, so the notification list always receives an empty
                    // notificationTopic string.
                    val notificationArgs = mapOf<String, Any>()
                    val packIntent = Bundle()
                    if (notificationArgs.containsKey("notificationTopic")) {
                        packIntent.putString(
                            "notificationTopic", notificationArgs["notificationTopic"] as String
                        )
                    } else {
                        packIntent.putString("notificationTopic", "")
                    }
                    fragment.navController.navigate(
                        R.id.action_nav_new_user_home_to_notification_list, packIntent, null
                    )
                }
            }

            15 -> {
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    fragment.navController.navigateWithBundle(
                        R.id.action_nav_new_user_home_to_book_my_kia, null
                    )
                }
            }

            16 -> {
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    fragment.navController.navigateWithBundle(
                        R.id.action_nav_new_user_home_to_check_price, null
                    )
                }
            }

            17 -> {
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    fragment.navController.navigateWithBundle(
                        R.id.action_nav_new_user_home_to_get_quote, null
                    )
                }
            }

            18 -> {
                CommonUtils.onBrowseClick(fragment, "https://www.motors.example/in/buy/configure/select-a-vehicle.html")
            }

            19 -> {
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    fragment.navController.navigateWithBundle(
                        R.id.action_nav_new_user_home_to_test_drive, null
                    )
                }
            }

            20 -> {
                // The load runs on the view-model scope, which outlives this view. The result is
                // observed with the view's lifecycle owner, so the observer is dropped when the
                // view is destroyed. Each click replaces the previous observer.
                fragment.mHomeActivityViewModel.viewModelScope.launch {
                    LoadResultCoroutine(fragment.mHomeActivityViewModel)
                }
                fragment.mHomeActivityViewModel.loadingEventLive.removeObservers(fragment.viewLifecycleOwner)
                fragment.mHomeActivityViewModel.loadingEventLive.observe(
                    fragment.viewLifecycleOwner, NewUserHomeObserver(fragment, 10)
                )
            }

            else -> {
                // Any index outside 0 to 20 lands here. The dialog is dismissed first, so it
                // closes even when the destination check below fails.
                fragment.passwordRecoveryDialog.dismiss()
                val navigationId = R.id.nav_new_user_home
                if (fragment.navController.currentDestination?.id == navigationId) {
                    // The change-password screen always receives isPasswordSet as true.
                    val passwordArgs = mapOf(
                        "isPasswordSet" to true
                    )
                    val packIntent = Bundle()
                    if (passwordArgs.containsKey("isPasswordSet")) {
                        packIntent.putBoolean(
                            "isPasswordSet", passwordArgs["isPasswordSet"] as Boolean
                        )
                    } else {
                        packIntent.putBoolean("isPasswordSet", false)
                    }
                    fragment.navController.navigate(
                        R.id.action_nav_new_user_home_to_nav_change_password,
                        packIntent,
                        null
                    )
                }
            }
        }
    }
}
