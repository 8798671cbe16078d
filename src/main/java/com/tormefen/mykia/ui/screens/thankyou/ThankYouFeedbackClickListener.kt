/*
 * Handles clicks on the feedback thank-you screen. Kind 0 and every other kind act the same way:
 * the click clears back to the root through CommonUtils.popToRoot. It does so only while the
 * current destination is still nav_thank_feedback_submit, so repeated or late taps do nothing.
 */
package com.tormefen.mykia.ui.screens.thankyou

import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils

class ThankYouFeedbackClickListener(private val fragment: ThankYouFeedbackFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val currentDestination = fragment.navController.currentDestination
                if (currentDestination != null)
                    if (currentDestination.id == R.id.nav_thank_feedback_submit) {
                        CommonUtils.popToRoot(fragment.navController)
                    }
            }
            else -> {
                val currentDestination = fragment.navController.currentDestination
                if (currentDestination != null)
                    if (currentDestination.id == R.id.nav_thank_feedback_submit) {
                        CommonUtils.popToRoot(fragment.navController)
                    }
            }
        }
    }
}
