/*
 * Turns a click on the My Kia screen into a navigation chosen by a fixed integer action id. Each
 * listener keeps its fragment and id, and onClick picks a branch from the id. Most branches first
 * check the current destination, then navigate in one of three ways: with a generated action, with
 * a raw action id through NavigationHelper, or with a raw id and an argument bundle. One id opens
 * or installs an external app instead.
 */
package com.tormefen.mykia.ui.screens.mykia

import android.view.View
import androidx.core.os.bundleOf

import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils

import unnamed.NavigationHelper

/**
 * One instance is created per clickable view. Because actionId is fixed at construction, the same
 * listener always leads to the same target.
 */
class MyKiaClickListener(
    val fragment: MyKiaPageFragment,
    val actionId: Int
): View.OnClickListener {
    /**
     * The clicked view v is ignored and only actionId decides the outcome. Ids 0 to 13 have their
     * own branches, and any other value falls to the else branch.
     */
    override fun onClick(v: View?) {
        // Navigation only happens while the My Kia screen is the current destination
        when (actionId) {
            // Ids 0 and 13 both build ActionMykiaToScheduleAppointment and navigate with it, so
            // they reach the same screen.
            0 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    val action = ActionMykiaToScheduleAppointment()
                    fragment.navController.navigate(action)
                }
            }
            1 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    NavigationHelper.navigate(fragment.navController, R.id.action_mykia_to_serviceCostCalculator, null)
                }
            }
            2 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    NavigationHelper.navigate(fragment.navController, R.id.action_navi_mykia_to_navi_accessories, null)
                }
            }
            3 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    NavigationHelper.navigate(fragment.navController, R.id.action_navi_mykia_to_navi_evhc, null)
                }
            }
            4 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    NavigationHelper.navigate(fragment.navController, R.id.action_nav_mykia_to_book_test_drive, null)
                }
            }
            5 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    NavigationHelper.navigate(fragment.navController, R.id.action_navi_mykia_to_navi_fuelLog, null)
                }
            }
            6 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    NavigationHelper.navigate(fragment.navController, R.id.action_nav_mykia_to_book_my_kia, null)
                }
            }
            // Ids 7 and 8 both open the plans dashboard with isDealerToBeChange set to false, and
            // pass the bundle straight to navigate with no NavOptions.
            7 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    val bundle = bundleOf("isDealerToBeChange" to false)
                    fragment.navController.navigate(R.id.action_navi_mykia_to_myConviPlansDashboard, bundle, null)
                }
            }
            8 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    val bundle = bundleOf("isDealerToBeChange" to false)
                    fragment.navController.navigate(R.id.action_navi_mykia_to_myConviPlansDashboard, bundle, null)
                }
            }
            // Unlike the other branches, id 9 has no current-destination check. If checkInstall
            // reports the package named below as installed, it opens that app through CommonUtils;
            // otherwise it sends the user to the app's Play Store page.
            9 -> {
                val preferences = CommonUtils
                if (preferences.checkInstall(fragment.requireActivity() as HomeActivity, "com.tormefen.mowners.p")) {
                    preferences.openApp(fragment.requireActivity() as HomeActivity, "com.tormefen.mowners.p")
                } else {
                    preferences.openPlayStoreApp(fragment.activity as HomeActivity, "com.tormefen.mowners.p")
                }
            }
            10 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    NavigationHelper.navigate(fragment.navController, R.id.action_navi_mykia_to_my_car_list, null)
                }
            }
            11 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    NavigationHelper.navigate(fragment.navController, R.id.action_navi_mykia_to_nav_support, null)
                }
            }
            // Id 12 opens the notification list with a notificationTopic argument in the bundle.
            12 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    val bundle = bundleOf("notificationTopic" to "")
                    fragment.navController.navigate(R.id.action_nav_mykia_to_notification_list, bundle, null)
                }
            }
            13 -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    val action = ActionMykiaToScheduleAppointment()
                    fragment.navController.navigate(action)
                }
            }
            else -> {
                if (fragment.navController.currentDestination?.id == R.id.navi_mykia) {
                    NavigationHelper.navigate(fragment.navController, R.id.action_navi_mykia_to_nav_expenditure_summary, null)
                }
            }
        }
    }
}
