package com.tormefen.mykia.ui.screens.home.newuser

import android.location.Location
import com.evtetro.sdk.maps.geometry.LatLng
import com.google.android.gms.tasks.OnSuccessListener

/**
 * Success handler of the new-user home's location tasks. Kind 0 takes the last known location and
 * passes its coordinates to the home view model; any other kind (the location settings check)
 * starts location updates and fetches the location.
 */
class NewUserCallback(
    private val fragment: NewUserHomeFragment,
    private val kind: Int
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                // A null location (none known yet) leaves the stored location unchanged.
                if (result is Location) {
                    fragment.mLocation = result
                    fragment.mHomeActivityViewModel.setCoordinates(LatLng(result.latitude, result.longitude))
                }
            }
            else -> {
                fragment.startLocationUpdates()
                fragment.fetchLastLocation()
            }
        }
    }
}
