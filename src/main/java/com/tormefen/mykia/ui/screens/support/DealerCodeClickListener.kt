/*
 * Handles a tap on a dealer entry, choosing by mode. With mode 0 it passes the dealer's mobile1 to
 * the fragment's dialPhoneNumber, or shows a snackbar when that field is null. With any other mode
 * it opens navigation to the dealer's latitude and longitude.
 */
package com.tormefen.mykia.ui.screens.support

import android.view.View
import com.tormefen.mykia.data.network.model.response.getDealerCodes.DataDealerCodes
import com.tormefen.mykia.utils.CommonUtils
import com.evtetro.sdk.maps.geometry.LatLng

class DealerCodeClickListener(
    private val dealerCodes: DataDealerCodes,
    private val fragment: SupportFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                if (dealerCodes.mobile1 != null) {
                    fragment.dialPhoneNumber(dealerCodes.mobile1)
                } else {
                    CommonUtils.showSnackbar(fragment, "No phone number available")
                }
            }

            else -> {
                // When either coordinate is null the tap does nothing and no snackbar is shown,
                // unlike the phone branch.
                if (dealerCodes.latitude != null && dealerCodes.longitude != null) {
                    fragment.openNavigation(LatLng(dealerCodes.latitude, dealerCodes.longitude))
                }
            }
        }
    }

}
