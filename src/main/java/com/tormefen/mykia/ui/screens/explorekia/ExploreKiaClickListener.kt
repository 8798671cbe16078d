/*
 * Sends a tap on the explore screen to one of several destinations, chosen by the action index
 * fixed when the listener is built. Most branches navigate only while the back stack's current
 * destination is the explore screen. Once a navigation has moved the stack on, a repeated tap
 * finds another destination and does nothing. Index 4 skips that check and opens a web page
 * through CommonUtils instead. Indices 0, 7, 8 and the fallback pass their own Bundle, and the
 * rest hand null to NavigationHelper.
 */
package com.tormefen.mykia.ui.screens.explorekia

import unnamed.NavigationHelper
import android.os.Bundle
import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils

/**
 * actionIndex is only read here. Any value outside 0 to 8, such as 9 or -1, takes the final
 * exchange-car branch.
 */
class ExploreKiaClickListener(private val fragment: ExploreKiaFragment, private var actionIndex: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        if (actionIndex == 0) { // Notification
            // The check compares the top back-stack destination with the explore screen, so a tap
            // has no effect while another screen is on top.
            if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.navi_explore_kia ) {
                val bundle =
                    Bundle().apply { putString("notificationTopic", "")  }
                fragment.navController.navigate(R.id.action_nav_explore_kia_to_notification_list, bundle)
            }
        } else if (actionIndex == 1) { // Booking
            if ( fragment.navController.currentBackStackEntry?.destination?.id == R.id.navi_explore_kia) {

                NavigationHelper.navigateWithBundle(fragment.navController, R.id.action_nav_explore_kia_to_book_my_kia, null)
            }
        } else if (actionIndex == 2) { // Check price
            if ( fragment.navController.currentBackStackEntry?.destination?.id == R.id.navi_explore_kia) {

                NavigationHelper.navigateWithBundle(fragment.navController, R.id.action_nav_explore_kia_to_check_price, null)
            }
        } else if (actionIndex == 3) { // Get a Quote
            if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.navi_explore_kia ) {

                NavigationHelper.navigateWithBundle(fragment.navController, R.id.action_nav_explore_kia_to_get_quote, null)
            }
        } else if (actionIndex == 4) { // BUY
            // This branch has no back-stack check, so each tap opens the page again, whatever
            // screen is on top.
            CommonUtils.onBrowseClick(
                fragment,
                "https://www.carmaker.example/in/buy/configure/select-a-vehicle.html"
            )
        } else if (actionIndex == 5) { // Test drive
            if ( fragment.navController.currentBackStackEntry?.destination?.id == R.id.navi_explore_kia) {

                NavigationHelper.navigateWithBundle(fragment.navController, R.id.action_nav_explore_kia_to_test_drive, null)
            }
        } else if (actionIndex == 6) { // Digiconnect
            if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.navi_explore_kia ) {

                NavigationHelper.navigateWithBundle(fragment.navController, R.id.action_nav_explore_kia_to_digiconnect, null)
            }
        } else if (actionIndex == 7) { // Find Dealer
            if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.navi_explore_kia) {

                val bundle =
                    Bundle().apply { putInt("dealerType", 2) }
                fragment.navController.navigate(R.id.action_nav_explore_kia_to_dealer_locator, bundle)
            }
        } else if (actionIndex == 8) { // Find Dealer, type 3
            if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.navi_explore_kia) {

                val bundle =
                    Bundle().apply { putInt("dealerType", 3) }
                fragment.navController.navigate(R.id.action_nav_explore_kia_to_dealer_locator, bundle)
            }
        } else { // Exchange Car
            val bundle = Bundle()
            if (fragment.navController.currentBackStackEntry?.destination?.id == R.id.navi_explore_kia ) {

                fragment.navController.navigate(R.id.action_nav_explore_kia_to_nav_ExchangeCarFragment, bundle)
            }
        }
    }

}
