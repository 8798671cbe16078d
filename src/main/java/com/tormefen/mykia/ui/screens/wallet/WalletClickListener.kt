/*
 * Routes taps on the wallet screen according to kind. Kind 0 navigates to the CMS screen. Kinds 1
 * to 3 apply a text filter to the fragment's transaction adapter. Any other kind opens the
 * add-money bottom sheet. Every branch works only through the WalletFragment it was given.
 */
package com.tormefen.mykia.ui.screens.wallet

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.tormefen.mykia.R
import com.tormefen.mykia.ui.screens.home.HomeActivity

/** Click handler shared by the wallet screen; [kind] selects the action. */
class WalletClickListener(
    @JvmField val fragment: WalletFragment,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val homeActivity = fragment.activity as HomeActivity?
                val isProgressBarVisible = homeActivity!!.isProgressBarVisible()
                // While the home activity's progress bar is visible, a request is still running,
                // so the tap is refused with a short toast (duration 0 is Toast.LENGTH_SHORT).
                if (isProgressBarVisible) {
                    Toast.makeText(fragment.requireActivity(), "Loading.Please wait", 0).show()
                    return
                }
                val currentDestination = fragment.navController.currentDestination
                // The action starts from nav_wallet, so a tap that arrives after the screen has
                // already left that destination is ignored.
                if (currentDestination == null || currentDestination.id != R.id.nav_wallet) {
                    return
                }
                val walletFragment = fragment
                try {
                    val data = Bundle()
                    walletFragment.navController.navigate(R.id.action_nav_wallet_to_CMSFragment, data, null)
                    return
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    return
                }
            }
            1 -> {
                val adapter = fragment.transactionAdapter
                if (adapter != null) {
                    // An empty filter string is used for the all-transactions view. The credit and
                    // debit taps below pass their own keys. A null adapter makes the tap do
                    // nothing.
                    adapter.filter.filter("")
                }
                return
            }
            2 -> {
                val adapter = fragment.transactionAdapter
                if (adapter != null) {
                    adapter.filter.filter("credit")
                }
                return
            }
            3 -> {
                val adapter = fragment.transactionAdapter
                if (adapter != null) {
                    adapter.filter.filter("debit")
                }
                return
            }
            4 -> {
                fragment.showAddMoneyBottomSheet()
                return
            }
            else -> {
                fragment.showAddMoneyBottomSheet()
                return
            }
        }
    }
}
