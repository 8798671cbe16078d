/*
 * Routes clicks on the charging session screen by a fixed index: 0 pops the back stack, and 1 to 3
 * pass the money, energy or time card to the fragment's onCardClicked. Any other index is the
 * start action. It needs a slider value above zero and the session screen still current. It then
 * shows the charger plug-in sheet if latitude reaches 200 plus unitsPerKilo, and otherwise shows
 * the wallet pay sheet.
 */
package com.tormefen.mykia.ui.screens.charging

import android.view.View
import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils

class ChargingClickListener(val fragment: ChargingSessionFragment, val index: Int) :
    View.OnClickListener {
    override fun onClick(it: View) {
        when (index) {
            0 -> {
                fragment.navController.popBackStack()
            }
            1 -> {
                fragment.onCardClicked(fragment.binding!!.cardMoney)
            }
            2 -> {
                fragment.onCardClicked(fragment.binding!!.cardEnergy)
            }
            3 -> {
                fragment.onCardClicked(fragment.binding!!.cardTime)
            }
            else -> {
                // A slider value of 0 or less blocks payment and shows a prompt instead.
                if (fragment.binding!!.sliderHolder.value > 0f) {
                    if (fragment.navController.currentDestination?.id == R.id.chargingSessionFragment) {
                        try {
                            if (fragment.chargingSessionViewModel.latitude >= (200 + fragment.chargingSessionViewModel.unitsPerKilo)) { // wallet covers the minimum balance, no top-up needed
                                fragment.showPluginChargerSheet()
                            } else {
                                // A short wallet stores the shortfall in longitude before the pay
                                // sheet opens; e.g. latitude 150 and unitsPerKilo 50 give 250 -
                                // 150 = 100, while latitude 300 would have passed the check above.
                                fragment.chargingSessionViewModel.longitude =  (200 + fragment.chargingSessionViewModel.unitsPerKilo) - fragment.chargingSessionViewModel.latitude
                                fragment.showWalletPaySheet()
                            }
                        } catch (e: IllegalArgumentException) {
                            // An IllegalArgumentException from opening either sheet is logged and
                            // shown as a retry message.
                            e.printStackTrace() ; CommonUtils.showSnackbar(fragment,"Please Try Again Later")
                        }
                    }
                } else {
                    CommonUtils.showSnackbar(fragment,"Please set cost/time/unit for charging")
                }
            }
        }
    }
}
