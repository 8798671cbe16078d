/*
 * Tapping the view goes back to the previous navigation destination: every action id, 0 or any
 * other, calls navigateUp on the fragment's NavController.
 */
package com.tormefen.mykia.ui.screens.dashboard.payment_history

import android.view.View

class PaymentHistoryClickListener(fragment: PaymentHistoryFragment, actionId: Int) :
    View.OnClickListener {
    private val action: Int = actionId
    private val fragment: PaymentHistoryFragment = fragment

    override fun onClick(view: View?) {

        when (action) {
            CLICK_ACTION_ID -> fragment.navController.navigateUp()
            else -> fragment.navController.navigateUp()
        }
    }

    companion object {
        private const val CLICK_ACTION_ID = 0
    }
}
