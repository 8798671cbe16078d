/*
 * Sends a click on the digital-connect thank-you screen to one of two screens, chosen by the kind
 * given at construction. Kind 0 goes to check-price and any other kind goes to test-drive. Either
 * way it navigates only while the controller is still on nav_thank_you_digi_connect.
 */
package com.tormefen.mykia.ui.screens.thankyou

import android.view.View
import com.tormefen.mykia.R

class ThankYouDigiConnectClickListener(private val fragment: ThankYouDigiConnectFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The destination check makes a repeated tap, or a tap after navigation has
                // already left, do nothing instead of firing an action from the wrong screen.
                val currentDestination = fragment.navController.currentDestination
                if (currentDestination != null)
                    if (currentDestination.id == R.id.nav_thank_you_digi_connect) {
                        fragment.navController.navigate(R.id.action_nav_thank_you_digi_connect_to_nav_check_price, null)
                    }
            }
            else -> {
                val currentDestination = fragment.navController.currentDestination
                if (currentDestination != null)
                    if (currentDestination.id == R.id.nav_thank_you_digi_connect) {
                        fragment.navController.navigate(R.id.action_nav_thank_you_digi_connect_to_nav_test_drive, null)
                    }
            }
        }
    }
}
