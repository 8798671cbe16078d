/*
 * Resolves the fragment's coordinates to a city and state and stores them in the common view
 * model.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.location.Address

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReverseGeocodeLambda(
    fragment: HomeFragment,
    latitude: Double,
    longitude: Double
) {
    val fragment: HomeFragment
    val latitude: Double
    val longitude: Double

    init {
        this.fragment = fragment
        this.latitude = latitude
        this.longitude = longitude
    }

    suspend operator fun invoke() {
        try {
            // Geocoder lookups block, so they run on the IO dispatcher
            val list: MutableList<Address>? = withContext(Dispatchers.IO) {
                GeocodeAddressLambda(fragment, latitude, longitude).invoke()
            }
            if (!list.isNullOrEmpty()) {
                // subAdminArea is used as the city and adminArea as the state. A missing part
                // becomes a single space, so setLocation never receives null.
                var city: String? = (list[0]).subAdminArea
                if (city == null) city = " "
                var state: String? = (list[0]).adminArea
                if (state == null) state = " "
                (list[0]).postalCode
                this.fragment.mCommonViewModel.setLocation(city, state)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
