/*
 * Receives fused location results for several screens and, for most of them, stores the newest fix
 * as coordinates in a view model before unregistering. callbackType selects which fragment class
 * the constructor argument is cast to, so the two must match. Each branch ignores a result without
 * a last location, leaving updates running until one arrives. It then removes the fragment's
 * locationCallback from its fused location client, so a registration yields one usable fix.
 */
package com.tormefen.mykia.ui.screens.cms

import androidx.fragment.app.Fragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.tormefen.mykia.ui.screens.dealerlocator.DealerLocatorMapFragment
import com.tormefen.mykia.ui.screens.explorekia.ExploreKiaFragment
import com.tormefen.mykia.ui.screens.home.existinguser.HomeFragment
import com.tormefen.mykia.ui.screens.home.newuser.NewUserHomeFragment
import com.tormefen.mykia.ui.screens.support.SupportFragment
import com.evtetro.sdk.maps.geometry.LatLng

class LocationUpdateCallback(
    private val fragment: Fragment?,
    private val callbackType: Int
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        when (callbackType) {
            // The CMS map branch only stops updates and does not store the location.
            0 -> {
                result.lastLocation ?: return
                (fragment as CMSMapFragment).let {
                    it.fusedLocationClient.removeLocationUpdates(it.locationCallback)
                }
            }
            1 -> {
                val location = result.lastLocation ?: return
                (fragment as DealerLocatorMapFragment).let {
                    // Coordinates are written only when the latitude event already holds a value;
                    // otherwise the fix is dropped, though updates are still removed.
                    if (it.mHomeActivityViewModel.latitudeEvent.value != null) {

                        it.mHomeActivityViewModel.setCoordinates(
                            LatLng(
                                location.latitude,
                                location.longitude
                            )
                        )
                    }
                    it.fusedLocationClient.removeLocationUpdates(it.locationCallback)
                }
            }
            2 -> {// EXPLORE KIA
                val location = result.lastLocation ?: return
                (fragment as ExploreKiaFragment).let {
                    it.mHomeActivityViewModel.setCoordinates(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                    it.fusedLocationClient.removeLocationUpdates(it.locationCallback)
                }
            }

            3 -> {//CURRENT LOCATION
                val location = result.lastLocation ?: return
                (fragment as HomeFragment).let {
                    // The home screen stores its location in mCommonViewModel rather than
                    // mHomeActivityViewModel.
                    it.mCommonViewModel.setCoordinates(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                    it.fusedLocationClient.removeLocationUpdates(it.locationCallback)
                }
            }

            4 -> { // NEW USER
                val location = result.lastLocation ?: return
                (fragment as NewUserHomeFragment).let {
                    it.mHomeActivityViewModel.setCoordinates(
                        LatLng(
                            location.latitude,
                            location.longitude
                        )
                    )
                    it.fusedLocationClient.removeLocationUpdates(it.locationCallback)
                }
            }

            else -> {//CURRENT LOCATION
                val location = result.lastLocation ?: return
                (fragment as SupportFragment).let {
                    // As in the dealer locator branch, only coordinates that were already set get
                    // overwritten.
                    if (it.mHomeActivityViewModel.latitudeEvent.value != null) {

                        it.mHomeActivityViewModel.setCoordinates(
                            LatLng(
                                location.latitude,
                                location.longitude
                            )
                        )
                    }
                    it.fusedLocationClient.removeLocationUpdates(it.locationCallback)
                }
            }
        }
    }
}
