/*
 * Handles the thank-you screen's buttons: selector 0 pops the back stack, and any other selector
 * moves on with ThankyouExchangeCarNavDirections.
 */
package com.tormefen.mykia.ui.screens.exchangecar

import android.view.View
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R

class ThankyouExchangeCarClickListener(private val fragment: ThankyouExchangeCarFragment, private val selector: Int) :View.OnClickListener {
    override fun onClick(v: View?) {
        when (selector) {
            0 -> {
                fragment.navController.popBackStack()
            }

            else -> {
                // Navigate only while this screen is still the current destination
                if (fragment.navController.currentDestination?.id == R.id.nav_ThankyouExchangeCarFragment) {
                    // A second tap after this navigation finds another destination current and
                    // does nothing.
                    fragment.findNavController().navigate(ThankyouExchangeCarNavDirections())
                }
            }
        }
    }
}
