package com.tormefen.mykia.ui.screens.wallet

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tormefen.mykia.R

/** Where the wallet leads: paying a top-up of the chosen amount. */
object WalletFragmentDirections {
    @JvmStatic
    fun actionWalletFragmentToCardsFragment(amount: String, walletBalance: Any?, fromCharging: Boolean): NavDirections =
        ToCards(amount, walletBalance?.toString(), fromCharging)

    class ToCards(val amount: String, val walletBalance: String?, val fromCharging: Boolean) : NavDirections {
        override val actionId: Int
            get() = R.id.action_walletFragment_to_cardsFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("amount", amount)
                putString("wallet_balance", walletBalance)
                putBoolean("from_charging", fromCharging)
            }
    }
}
