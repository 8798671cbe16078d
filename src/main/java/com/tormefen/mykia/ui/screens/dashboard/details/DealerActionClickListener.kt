/*
 * Handles the dealer call and directions buttons on the accessories details screen, and every
 * branch uses only the first entry of dealerCodes. Action codes 0, 2 and 4 dial the dealer's
 * mobile1 number, or show a snackbar when it is null. Codes 1 and 3, and any other code, open
 * navigation to the dealer's latitude and longitude.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import android.view.View
import com.tormefen.mykia.data.network.model.response.getDealerCodes.DataDealerCodes
import com.tormefen.mykia.utils.CommonUtils
import com.evtetro.sdk.maps.geometry.LatLng

/**
 * dealerCodes must not be empty when a click arrives, because every branch reads index 0 and an
 * empty list throws IndexOutOfBoundsException.
 */
class DealerActionClickListener(
    val dealerCodes: List<DataDealerCodes>,
    val fragment: DashboardAccessoriesListViewDetailsFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (dealerCodes[0].mobile1 != null) {
                    fragment.dialNumber(dealerCodes[0].mobile1.toString())
                    // Returning here skips the snackbar below, so the snackbar shows only when no
                    // number is present.
                    return
                }
                CommonUtils.showSnackbar(
                    fragment,
                    "No contact details are unavailable"
                )
            }

            1 -> {
                // The coordinates go straight into LatLng with no null or range check.
                fragment.openNavigation(
                    LatLng(
                        dealerCodes[0].latitude,
                        dealerCodes[0].longitude
                    )
                )
            }

            2 -> {
                if (dealerCodes[0].mobile1 != null) {
                    fragment.dialNumber(dealerCodes[0].mobile1.toString())
                    return
                }
                CommonUtils.showSnackbar(
                    fragment,
                    "No contact details are unavailable"
                )
            }

            3 -> {
                fragment.openNavigation(
                    LatLng(
                        dealerCodes[0].latitude,
                        dealerCodes[0].longitude
                    )
                )
            }

            4 -> {
                if (dealerCodes[0].mobile1 != null) {
                    fragment.dialNumber(dealerCodes[0].mobile1.toString())
                    return
                }
                CommonUtils.showSnackbar(
                    fragment,
                    "No contact details are unavailable"
                )
            }

            else -> {
                fragment.openNavigation(
                    LatLng(
                        dealerCodes[0].latitude,
                        dealerCodes[0].longitude
                    )
                )
            }
        }
    }
}
