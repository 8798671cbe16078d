/*
 * Handles a tap on one entry of the existing-user menu dialog, picking the action from the fixed
 * index given at construction rather than from the tapped view. Most indexes fire a navigation
 * action through the dialog's NavController, and each of those runs only while the current
 * destination is R.id.navi_menu. Once the first tap has left the menu, later taps on the same
 * listener do nothing. Indexes 17 and 27 open a fixed web address through
 * CommonUtils.onBrowseClick. Index 19 also rewrites three shared preference values first, and
 * index 21 passes a package name to CommonUtils helpers.
 */
package com.tormefen.mykia.ui.dialogs.menu.existinguser

import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager

/**
 * index is the menu position this listener stands for and is never reassigned, so the branch taken
 * is fixed for the listener's life; the clicked view argument is never read.
 */
class ExistingMenuClickListener(
    private val dialog: ExistingMenuDialog,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Indexes 0 through 27 each have their own branch, and any other value, negative ones
        // included, falls through to the else branch at the end; for example index 4 fires
        // action_menu_to_serviceCostCalculator.
        when (index) {
            0 -> {
                try {
                    // The guard is needed because an action id is resolved from the current
                    // destination. If the NavController has no current destination, the ?. call
                    // yields null, the comparison is false and the tap is ignored.
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_nav_my_services)
                } catch (e: Exception) {
                    // Any exception thrown while resolving or firing the action is printed and
                    // swallowed, so the tap ends with no visible effect. The same guard and catch
                    // pattern repeats in every navigation branch below.
                    e.printStackTrace()
                }
            }
            1 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_appointmentListFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_videoConsultationFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_liveStreamingFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // This action id begins with action_menu_ rather than action_navi_menu_, yet it is
            // checked against the same R.id.navi_menu destination as the others; the prefix of the
            // id plays no part in the check.
            4 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_menu_to_serviceCostCalculator)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            5 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_myConviPlansDashboard)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_menu_to_digiconnect_history)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            7 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_nav_menu_to_book_my_kia)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            8 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_menu_to_book_testdrive)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            9 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_nav_menu_to_get_quote)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_menu_to_check_price)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            11 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_menu_to_nav_ExchangeCarFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            12 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_menu_to_evhc)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            13 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_nav_expenditure_summary)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            14 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_navi_fuel_log)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            15 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_menu_to_accessories)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            16 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_nav_digi_wallet)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Unlike the navigation branches, this one has no destination check and no try/catch.
            // It runs from any destination, and an exception from onBrowseClick reaches the click
            // dispatcher.
            17 -> {
                // Opens the brand's website in the browser
                CommonUtils.onBrowseClick(dialog, "https://www.brand-site.example/in/home.html")
            }

            18 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_nav_menu_to_dealer_locator)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The three preference writes run before the destination check. They happen even when
            // the guard then blocks navigation, so earlier values stored under these keys are
            // replaced either way.
            19 -> {
                val lat = ""
                val long = ""
                val name = ""
                SharedPreferenceManager.setStringValue("PREF_SELECTED_STATION_LAT", lat)
                SharedPreferenceManager.setStringValue("PREF_SELECTED_STATION_LONG", long)
                SharedPreferenceManager.setStringValue("PREF_KEY_CMS_CPO_NAME", name)

                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_CMSFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            20 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_menu_to_rewards)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            21 -> {
                // requireActivity throws IllegalStateException when the dialog is not attached.
                // The result is cast to HomeActivity, so a dialog hosted by any other activity
                // throws ClassCastException here.
                if (CommonUtils.checkInstall(
                        dialog.requireActivity() as HomeActivity,
                        "com.tormefen.mowners.p"
                    )
                ) {
                    // checkInstall's Boolean result decides whether the same package name goes to
                    // openApp or to openPlayStoreApp. Neither path has a destination guard or a
                    // try/catch.
                    CommonUtils.openApp(
                        dialog.requireActivity() as HomeActivity,
                        "com.tormefen.mowners.p"
                    )
                } else {
                    CommonUtils.openPlayStoreApp(
                        dialog.activity as HomeActivity,
                        "com.tormefen.mowners.p"
                    )
                }
            }
            22 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_feedbackFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            23 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_nav_menu_to_kia_news)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            24 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_FAQ_Fragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This index only moves to the logout destination through the graph; nothing in this
            // branch itself clears stored data or preferences.
            25 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_menu_to_logout_dialog)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            26 -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_menu_to_customerProfile)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Like index 17, this opens a fixed web address with no destination check or exception
            // handling.
            27->{
                CommonUtils.onBrowseClick(dialog, "https://twitter.com/ExampleBrandIn?s=09")
            }

            else -> {
                try {
                    if (dialog.navController.currentDestination?.id == R.id.navi_menu)
                        dialog.navController.navigate(R.id.action_navi_menu_to_fetchKCodefragemnt)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


        }
    }

}
