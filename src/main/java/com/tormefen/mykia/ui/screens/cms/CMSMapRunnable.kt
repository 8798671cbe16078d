/*
 * Runs one deferred action on CMSMapFragment, chosen by mode: start or stop the map view, pop back
 * to navi_home, go on after permissions by checking GPS, or run the adapter's filter again.
 */
package com.tormefen.mykia.ui.screens.cms

import com.tormefen.mykia.R

class CMSMapRunnable(val fragment: CMSMapFragment, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            // Start the map
            0 -> {
                fragment.binding!!.mapView.onStart()
            }

            // Stop the map
            1 -> {
                fragment.binding!!.mapView.onStop()
            }

            // Permission not granted: leave for home
            3 -> {
                fragment.navController.popBackStack(R.id.navi_home, true)
            }

            // Permission granted
            2 -> {
                if (fragment.isGpsEnabled()) {
                    fragment.isMapInitialized = true
                    fragment.checkLocationSettings2()
                } else {
                    fragment.showGpsDialog()
                }
            }

            else -> {
                // The filter text joins radius and capacity with a slash, e.g. "20" and "50" give
                // "20/50". A null adapter or filter skips the call.
                fragment.cmsAdapter?.filter?.filter(
                    fragment.radius.plus("/").plus(fragment.capacity)
                )

            }
        }
    }

}
