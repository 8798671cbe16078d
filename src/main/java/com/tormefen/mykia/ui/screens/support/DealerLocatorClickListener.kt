/*
 * Handles a tap on a dealer locator item, choosing by mode. Mode 0 dials mobile1 through the
 * fragment, and any other value opens navigation to the item's coordinates. Each branch shows a
 * snackbar when the data it needs is null, so a tap never fails silently.
 */
package com.tormefen.mykia.ui.screens.support

import android.view.View
import com.tormefen.mykia.data.network.model.response.dealerlocator.DataDealerLocator
import com.tormefen.mykia.utils.CommonUtils
import com.evtetro.sdk.maps.geometry.LatLng

class DealerLocatorClickListener(
    private val dealerLocator: DataDealerLocator,
    private val fragment: SupportFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {

            0 -> {
                if (dealerLocator.mobile1 != null) {
                    fragment.dialPhoneNumber(dealerLocator.mobile1)
                } else {
                    CommonUtils.showSnackbar(fragment, "No phone number available")
                }
            }

            else -> {

                if (dealerLocator.latitude != null && dealerLocator.longitude != null) {

                    var latLng = LatLng(
                        dealerLocator.latitude.toDouble(),
                        dealerLocator.longitude.toDouble()
                    )

                    fragment.openNavigation(latLng)
                } else {
                    CommonUtils.showSnackbar(fragment, "No direction data available")
                }

            }

        }
    }

}
