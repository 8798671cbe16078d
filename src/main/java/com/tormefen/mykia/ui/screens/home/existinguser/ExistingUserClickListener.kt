/*
 * Turns taps on the home screen into actions, with the constructor's clickType fixed per view and
 * choosing one branch of onClick. Most branches read the NavController's current destination and
 * navigate only while it is navi_home, building a Bundle from a local map that each branch fills
 * itself. Other branches open social pages through CommonUtils, start another activity or the Play
 * Store, or reset shared preferences. Branches 6 and 7 share fragment.unreadCount as the feedback
 * carousel position. Branch 19 launches a load on the common view model and re-attaches an
 * observer to its loading events, and every clickType outside 0 to 25 falls to the video
 * consultation check.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.ui.screens.home.LoadResultCoroutine
import com.tormefen.mykia.ui.screens.onboarding.OnboardingActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import unnamed.NavigationUtils
import kotlinx.coroutines.launch

/**
 * One instance per clickable view; branches that read binding!! throw a NullPointerException if
 * the fragment's view binding has been cleared when the tap arrives.
 */
class ExistingUserClickListener(val fragment: HomeFragment, val clickType: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickType) {
            0 -> {
                // The map always holds dealerType 3, so the fallback of 2 below never runs and the
                // dealer locator opens with 3; branch 16 does the same with 2.
                val args: MutableMap<String, Any> = hashMapOf("dealerType" to 3)
                val destination = fragment.navController.currentDestination
                // The empty branch ignores taps made while the controller is elsewhere, such as a
                // second quick tap after the first navigation; navigate would otherwise throw
                // IllegalArgumentException for an action id not reachable from the current
                // destination.
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    val bundle = Bundle()
                    if (args.containsKey("dealerType")) {
                        bundle.putInt("dealerType", args["dealerType"] as Int)
                    } else {
                        bundle.putInt("dealerType", 2)
                    }
                    fragment.navController.navigate(R.id.action_navi_home_to_nav_dealer_locator, bundle, null)
                }
            }
            1 -> {
                // Branches 1 to 5 differ only in the address handed to CommonUtils.onBrowseClick.
                CommonUtils.onBrowseClick(fragment, "https://twitter.com/ExampleCars")
            }
            2 -> {
                CommonUtils.onBrowseClick(fragment, "https://youtube.com/c/ExampleCars")
            }
            3 -> {
                CommonUtils.onBrowseClick(fragment, "https://instagram.com/examplecars?utm_medium=copy_link")
            }
            4 -> {
                CommonUtils.onBrowseClick(fragment, "https://www.facebook.com/ExampleCars/")
            }
            5 -> {
                CommonUtils.onBrowseClick(fragment, "https://www.linkedin.com/company/examplecars")
            }
            6 -> {
                // Move the carousel back by two items, not below the first one
                fragment.unreadCount = fragment.unreadCount - 2
                // Example: position 1 minus 2 is -1, which is clamped to 0, so a back tap near the
                // start lands on the first item.
                if (fragment.unreadCount < 0) {
                    fragment.unreadCount = 0
                }
                val binding = fragment.binding!!
                // A null layout manager skips the scroll but keeps the updated position, so the
                // next tap continues from it.
                val layoutManager = binding.rvFeedback.layoutManager
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(fragment.unreadCount)
                }
            }
            7 -> {
                // Move the carousel forward by two items, not past the last one
                if (fragment.homeViewModel.feedbackItems.size > 0) {
                    fragment.unreadCount = fragment.unreadCount + 2
                    // Example: five items at position 3 gives 5, which is clamped to 4, the last
                    // index.
                    if (fragment.unreadCount >= fragment.homeViewModel.feedbackItems.size) {
                        fragment.unreadCount = fragment.homeViewModel.feedbackItems.size - 1
                    }
                    val binding = fragment.binding!!
                    val layoutManager = binding.rvFeedback.layoutManager
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(fragment.unreadCount)
                    }
                }
            }
            8 -> {
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    NavigationUtils.navigateWithBundle(fragment.navController, R.id.action_navi_home_to_nav_expenditure_summary, null)
                }
            }
            9 -> {
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    NavigationUtils.navigateWithBundle(fragment.navController, R.id.action_navi_home_to_my_car_list, null)
                }
            }
            10 -> {
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    NavigationUtils.navigateWithBundle(fragment.navController, R.id.action_navi_home_to_nav_support, null)
                }
            }
            11 -> {
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    // The map is empty, so notificationTopic is always the empty string.
                    val args: MutableMap<String, Any> = HashMap()
                    val bundle = Bundle()
                    if (args.containsKey("notificationTopic")) {
                        bundle.putString("notificationTopic", args["notificationTopic"] as String?)
                    } else {
                        bundle.putString("notificationTopic", "")
                    }
                    fragment.navController.navigate(R.id.action_nav_home_to_notification_list, bundle, null)
                }
            }
            12 -> {
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    NavigationUtils.navigateWithBundle(fragment.navController, R.id.action_nav_home_to_link_dialog, null)
                }
            }
            13 -> {
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    NavigationUtils.navigateWithBundle(fragment.navController, R.id.action_navi_home_to_nav_my_services, null)
                }
            }
            14 -> {
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    // Branches 14 and 15 store opposite values of this flag and of
                    // isDealerToBeChange (false here, true there) and open different destinations.
                    SharedPreferenceManager.setBooleanValue("pref_is_accessories_clicked", false)
                    val args: MutableMap<String, Any> = HashMap()
                    val bundle = Bundle()
                    if (args.containsKey("isDealerToBeChange")) {
                        bundle.putBoolean("isDealerToBeChange", args["isDealerToBeChange"] as Boolean)
                    } else {
                        bundle.putBoolean("isDealerToBeChange", false)
                    }
                    fragment.navController.navigate(R.id.action_navi_home_to_myConviPlansDashboard, bundle, null)
                }
            }
            15 -> {
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    val args: MutableMap<String, Any> = hashMapOf("isDealerToBeChange" to true)
                    SharedPreferenceManager.setBooleanValue("pref_is_accessories_clicked", true)
                    val bundle = Bundle()
                    if (args.containsKey("isDealerToBeChange")) {
                        bundle.putBoolean("isDealerToBeChange", args["isDealerToBeChange"] as Boolean)
                    } else {
                        bundle.putBoolean("isDealerToBeChange", false)
                    }
                    fragment.navController.navigate(R.id.action_navi_home_to_nav_my_conv_list, bundle, null)
                }
            }
            16 -> {
                val args: MutableMap<String, Any> = hashMapOf("dealerType" to 2)
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    val bundle = Bundle()
                    if (args.containsKey("dealerType")) {
                        bundle.putInt("dealerType", args["dealerType"] as Int)
                    } else {
                        bundle.putInt("dealerType", 2)
                    }
                    fragment.navController.navigate(R.id.action_navi_home_to_nav_dealer_locator, bundle, null)
                }
            }
            17 -> {
                // The result of this read is discarded; the guard below reads the destination
                // again.
                fragment.navController.currentDestination
                val cmsStationManager = SharedPreferenceManager

                // These three preferences are cleared on every tap, even when the guard below
                // skips navigation.
                cmsStationManager.setStringValue("PREF_SELECTED_STATION_LAT", "")
                cmsStationManager.setStringValue("PREF_SELECTED_STATION_LONG", "")
                cmsStationManager.setStringValue("PREF_KEY_CMS_CPO_NAME", "")

                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    try {
                        val bundle = Bundle()
                        fragment.navController.navigate(R.id.action_navi_home_to_cms, bundle, null)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }
            }
            18 -> {
                // The cast throws ClassCastException if the fragment is hosted by another activity
                // type.
                CommonUtils.startNewActivity(fragment.requireActivity() as HomeActivity, OnboardingActivity::class.java)
            }
            19 -> {
                val commonViewModel = fragment.mCommonViewModel
                // The launch runs in viewModelScope, so it is cancelled when the common view model
                // is cleared, not when the fragment's view goes away.
                commonViewModel.viewModelScope.launch { LoadResultCoroutine(commonViewModel) }
                val observedViewModel = fragment.mCommonViewModel
                val lifecycleOwner = fragment.viewLifecycleOwner
                val observer = ExistingUserHomeObserver(fragment, 16)
                // Removing before observing stops repeated taps from stacking observers that each
                // react to the same event; it also drops any other observer placed on
                // loadingEventLive with this view lifecycle owner.
                observedViewModel.loadingEventLive.removeObservers(lifecycleOwner)
                observedViewModel.loadingEventLive.observe(lifecycleOwner, observer)
            }
            20 -> {
                // The dialog is dismissed first, even when the guard below skips navigation.
                fragment.passwordRecoveryDialog.dismiss()
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    // isPasswordSet is always true here, so the false fallback never runs.
                    val args: MutableMap<String, Any> = hashMapOf("isPasswordSet" to true)
                    val bundle = Bundle()
                    if (args.containsKey("isPasswordSet")) {
                        bundle.putBoolean("isPasswordSet", args["isPasswordSet"] as Boolean)
                    } else {
                        bundle.putBoolean("isPasswordSet", false)
                    }
                    fragment.navController.navigate(R.id.action_navi_home_to_nav_change_password, bundle, null)
                }
            }
            21 -> {
                // Branches 21 and 22 do the same thing.
                fragment.openPlayStore()
            }
            22 -> {
                fragment.openPlayStore()
            }
            23 -> {
                val destination = fragment.navController.currentDestination
                // Branches 23 and 25 are identical; they state the home guard positively and
                // navigate with a directions object instead of an action id and bundle.
                if (destination != null && destination.id == R.id.navi_home) {
                    fragment.navController.navigate(ActionNavHomeToBookService())
                }
            }
            24 -> {
                val destination = fragment.navController.currentDestination
                if (destination == null || destination.id != R.id.navi_home) {
                } else {
                    NavigationUtils.navigateWithBundle(fragment.navController, R.id.action_nav_home_to_nav_track_service, null)
                }
            }
            25 -> {
                val destination = fragment.navController.currentDestination
                if (destination != null && destination.id == R.id.navi_home) {
                    fragment.navController.navigate(ActionNavHomeToBookService())
                }
            }
            else -> {
                // equals is case sensitive and called on a nullable String: a null vcSummaryDetail
                // or vcEnabled gives false and shows the toast, as "y" or "N" do.
                if (fragment.vcSummaryDetail?.vcEnabled.equals("Y", false)) {
                    // vcActionInProgress blocks repeat taps until startVcCoroutine, which an
                    // ongoing call's start runs, clears it; nothing here enables the text view again.
                    if (!fragment.vcActionInProgress) {
                        // The flag and the disabled text view are set before handleVcStatus runs,
                        // so a tap arriving during it finds the flag already set.
                        fragment.vcActionInProgress = true
                        val binding = fragment.binding!!
                        (binding.layoutVideoConsultation.tvVideoConsultation as TextView).isClickable = false
                        val bindingAfterClick = fragment.binding!!
                        (bindingAfterClick.layoutVideoConsultation.tvVideoConsultation as TextView).isEnabled = false
                        // The check above passes only when vcSummaryDetail was non-null.
                        val summaryDetail = fragment.vcSummaryDetail!!
                        fragment.handleVcStatus(summaryDetail)
                    }
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.context, "Video consultation feature is not enabled for this dealer", 0).show()
                }
            }
        }
    }

}
