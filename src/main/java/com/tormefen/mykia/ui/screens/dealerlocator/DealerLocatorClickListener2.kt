/*
 * Handles clicks on the dealer locator screen. Type 0 navigates up. Any other type opens the
 * select-location dialog, but only while the current destination is the dealer locator, so a
 * second tap made after leaving that screen does not navigate again.
 */
package com.tormefen.mykia.ui.screens.dealerlocator

import android.view.View
import com.tormefen.mykia.R
import unnamed.navigateWithBundle

class DealerLocatorClickListener2(private val fragment: DealerLocatorMapFragment,
                                 private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.run {
                    navController.navigateUp()
                }
            }

            else -> {
                fragment.run {
                    if (navController.currentDestination?.id == R.id.nav_dealer_locator) {
                        // The LiveData value is read but not used, so the dialog opens with a null
                        // bundle whether or not the value is null.
                        mDealerLocationViewModel.dealerDetailsLiveDataPublic.value.let { _ ->
                            navController.navigateWithBundle(
                                R.id.action_nav_dealer_locator_to_select_location_dialog,
                                null
                            )
                        }
                    }
                }
            }
        }
    }
}
