/*
 * Implements a one-argument function whose expected argument class depends on the type it was
 * built with. Type 0 takes a phone number String and opens the dialer. Type 1 takes a LatLng and
 * starts Google Maps navigation. Any other type takes a dealer id Number and asks the fragment's
 * view model to set the preferred dealer. Passing an argument of the wrong class for the type
 * throws ClassCastException at the cast.
 */
package com.tormefen.mykia.ui.screens.dealerlocator

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestSetPreferredDealer
import com.tormefen.mykia.utils.CommonUtils
import com.evtetro.sdk.maps.geometry.LatLng
import kotlinx.coroutines.launch

class DealerLocatorActionFunction(private val fragment: DealerLocatorMapFragment, private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(action: Any?) {
        when(type) {
            0 -> {
                // The number is appended after "tel: " with a space, so "12345" becomes "tel:
                // 12345"; ACTION_DIAL opens the dialer prefilled rather than placing the call.
                Uri.parse("tel: " + (action as String)).let { number ->
                    val intent = Intent(Intent.ACTION_DIAL, number)
                    // A refused start and a missing dialer app both end in the same generic
                    // snackbar.
                    try {
                        fragment.startActivity(intent)
                    } catch (s: SecurityException) {
                        CommonUtils.showSnackbar(fragment, "An error occurred")
                    } catch (s: ActivityNotFoundException) {
                        CommonUtils.showSnackbar(fragment, "An error occurred")
                    }
                }
            }

            1 -> {
                (action as LatLng).run {
                    Uri.parse("google.navigation:q= $latitude,$longitude").let {
                        Intent(Intent.ACTION_VIEW, it).apply {
                            // Setting the package limits the intent to the Google Maps app.
                            setPackage("com.google.android.apps.maps")
                        }.run {
                            // Only SecurityException is handled in this branch; unlike type 0,
                            // ActivityNotFoundException is not caught here.
                            try {
                                fragment.startActivity(this)
                            } catch (s: SecurityException) {
                                CommonUtils.showSnackbar(fragment, "An error occurred")
                            }
                        }
                    }
                }
            }

            else -> {
                // Any Number is accepted, so a Long 42L becomes Int 42.
                val dealerId = (action as Number).toInt()
                // retryCount holds the customer id stored by DealerLocatorObserver type 2 and is
                // sent as customerId; zero is treated as no customer loaded.
                if (fragment.retryCount != 0) {
                    val requestSetPreferredDealer = RequestSetPreferredDealer(
                        customerId = fragment.retryCount,
                        dealerId = dealerId
                    )

                    with(fragment.mDealerLocationViewModel) {
                        // The request runs in viewModelScope, so its lifetime follows the view
                        // model, not the fragment's view.
                        viewModelScope.launch {
                            setPreferredDealer(requestSetPreferredDealer)
                        }
                    }
                } else {
                    CommonUtils.showSnackbar(fragment, "Customer details not found")
                }
            }
        }
    }
}
