/*
 * Acts as a three-string callback for TrackServiceFragment. A non-empty repair order number opens
 * the repair order screen with the order and dealer numbers, and an empty one shows a snackbar
 * instead.
 */
package com.tormefen.mykia.ui.screens.trackservice

import com.tormefen.mykia.R
import com.tormefen.mykia.utils.CommonUtils

import kotlin.jvm.functions.Function3

class RepairOrderCallback(val fragment: TrackServiceFragment) : Function3<String, String, String, Unit> {

    override fun invoke(vinNo: String, dlrNo: String, roNo: String) {
        if (roNo.isNotEmpty()) {
            // vinNo is not used here, and the directions take the order number first, then the
            // dealer number.
            val directions = ActionNavTrackServiceToNavRepairOrder(roNo, dlrNo)
            val navController = fragment.navController
            // Navigate only while the track service screen is still the current destination
            if (navController.currentDestination?.id == R.id.nav_track_service) {
                navController.navigate(directions)
            }
        } else {
            CommonUtils.showSnackbar(fragment, "Repair Order no. is not available")
        }
    }

}
