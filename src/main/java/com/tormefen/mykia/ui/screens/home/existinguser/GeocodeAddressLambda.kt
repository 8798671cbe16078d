/*
 * Looks up the address for one coordinate pair with a Geocoder in the device's default locale,
 * asking for at most one result. The call blocks, and the returned list may be null or empty.
 */
package com.tormefen.mykia.ui.screens.home.existinguser

import android.location.Address
import android.location.Geocoder

import java.util.Locale

internal class GeocodeAddressLambda(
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

    suspend operator fun invoke(): MutableList<Address>? {
        val geocoder: Geocoder = Geocoder(this.fragment.requireContext(), Locale.getDefault())
        return geocoder.getFromLocation(this.latitude, this.longitude, 1)
    }
}
