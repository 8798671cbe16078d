/*
 * Sends a click on a dealer row to one of the adapter's callbacks, chosen by actionType: 0 passes
 * the dealer's mobile1, 1 passes a LatLng built from its latitude and longitude, and any other
 * value passes its id as an Int. If the needed field is null, the click does nothing.
 */
package com.tormefen.mykia.ui.screens.dealerlocator

import android.view.View
import com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator
import com.tormefen.mykia.ui.screens.charginghistory.ChargingHistoryAdapter
import com.evtetro.sdk.maps.geometry.LatLng

class DealerLocatorClickListener(val dealer: DataDealerLocator, val callbacks: ChargingHistoryAdapter, val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType) {
            0 -> {
                dealer.mobile1?.let {
                    callbacks.primaryListener?.invoke(it)
                }
            }
            1 -> {
                // Both coordinates must be present; if either is null, no location is sent.
                dealer.latitude?.let{ lat ->
                    dealer.longitude?.let{ long ->
                        val latLng: LatLng = LatLng(lat.toDouble(), long.toDouble())
                        callbacks.secondaryListener?.invoke(latLng)
                    }
                }

            }
            else -> {
                dealer.id?.let{
                    (callbacks.communicate as (Int) -> Unit).invoke(it.toInt())
                }

            }
        }
    }
}
