/*
 * Handles the two buttons of the quote thank-you screen. Kind 0 pops back to the root through
 * CommonUtils.popToRoot; any other kind follows the action to book-test-drive. Both act only while
 * the current destination is nav_thank_you_quote, so taps made after navigation has begun are
 * ignored.
 */
package com.tormefen.mykia.ui.screens.thankyou

import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils

class ThankYouQuoteClickListener(private val fragment: ThankYouQuoteFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val currentDestination = fragment.navController.currentDestination
                if (currentDestination != null)
                    if (currentDestination.id == R.id.nav_thank_you_quote) {
                        CommonUtils.popToRoot(fragment.navController)
                    }
            }
            else -> {
                val currentDestination = fragment.navController.currentDestination
                if (currentDestination != null)
                    if (currentDestination.id == R.id.nav_thank_you_quote) {
                        fragment.navController.navigate(R.id.action_nav_thank_you_quote_to_book_test_drive, null)
                    }
            }
        }
    }
}
