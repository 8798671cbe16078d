/*
 * Dispatches station-list events from the CMS map screen according to a callbackType fixed at
 * construction. Types 0 to 2 receive a selected station and open its details, start driving
 * directions from the user's position, or add it to favourites. Type 3 refreshes the station
 * count, type 4 shows a message, and any other type reloads location details when a filter was
 * applied. All work goes through the fragment's fields, navigation controller and view models.
 */
package com.tormefen.mykia.ui.screens.cms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import com.tormefen.mykia.data.network.model.response.evstations.DataAllLocationList
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

class CmsMapCallback(
    private val fragment: CMSMapFragment,
    private val callbackType: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (callbackType) {
            // The cast depends on callbackType, so each instance must only receive the value type
            // its branch expects.
            0, 1, 2 -> {
                val location = data as DataAllLocationList
                onLocationListSelected(location)
            }

            3 -> {
                (data as Number).toInt()
                // The count shown comes from adapter.itemCount, not from the number passed in.
                fragment.stationAdapter?.let { adapter ->
                    fragment.binding!!.cmsMapBinding.stationCountText.text =
                        "${adapter.itemCount} Charging Stations found within ${fragment.defaultLimit} km"
                }
            }

            4 -> {
                val message = data as String
                CommonUtils.showSnackbar(fragment, message)
            }

            else -> {
                val bundle = data as Bundle?
                val isFilterApplied = bundle?.getBoolean("PREF_IS_FILTER_APPLIED") == true
                // Only a bundle flagged PREF_IS_FILTER_APPLIED triggers a reload; null or an
                // unflagged bundle does nothing.
                if (isFilterApplied)
                    fragment.cmsMapViewModel.fetchLocationDetails()
            }
        }
    }

    private fun onLocationListSelected(input: DataAllLocationList) {
        when (callbackType) {
            0 -> {
                // The station's operator, id and name are saved first, so they are stored even
                // when navigation is skipped or fails.
                SharedPreferenceManager.setStringValue("PREF_KEY_CMS_CPO_NAME", input.cpoName)
                SharedPreferenceManager.setStringValue("PREF_KEY_CMS_LOCATION_ID", input.id)
                SharedPreferenceManager.setStringValue("PREF_KEY_CMS_LOCATION_NAME", input.name)
                val navController = fragment.navController
                val currentDestinationId = navController.currentDestination?.id
                // Navigation happens only while the map screen is the current destination.
                if (currentDestinationId == R.id.CMSFragment) {
                    try {
                        fragment.needsCameraMove = false
                        fragment.currentLocationMarker = null
                        val action = ActionCmsFragmentToCmsDetailsFragment(input)
                        navController.navigate(action)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        CommonUtils.showSnackbar( fragment,"Please Try Again Later")
                    }
                }
            }

            1 -> {
                fragment.needsCameraMove = false

                val userLatitude = fragment.mHomeActivityViewModel.latitudeEvent.value
                val userLongitude = fragment.mHomeActivityViewModel.longitudeEvent.value

                // Without a known user position nothing happens.
                if (userLatitude != null && userLongitude != null) {
                    val sourceCoordinates = "$userLatitude,$userLongitude"
                    val destinationCoordinates = "${input.lat},${input.long}"

                    // Example: a user at 12.9,77.6 and a station at 13.0,77.7 give
                    // origin=12.9,77.6 and destination=13.0,77.7 in the directions query.
                    val gmmIntentUri = "https://www.google.com/maps/dir/?api=1&origin=$sourceCoordinates&destination=$destinationCoordinates"
                    val uri = Uri.parse(gmmIntentUri)

                    val gmmIntent = Intent(Intent.ACTION_VIEW, uri).apply {
                        setPackage("com.google.android.apps.maps")
                    }

                    // The Google Maps app is used when it can handle the intent; otherwise the
                    // same URI goes to this app's own package.
                    if (fragment.context?.let { gmmIntent.resolveActivity(it.packageManager) } != null) {
                        fragment.startActivity(gmmIntent)
                    } else {
                        val mapIntent =
                            Intent(Intent.ACTION_VIEW, uri).setPackage(
                                fragment.context?.packageName
                            )
                        fragment.startActivity(mapIntent)
                    }
                }
            }

            else -> {
                fragment.searchText = input.cpoName.toString()
                fragment.filterText = input.id.toString()
                fragment.locationName = input.name.toString()
                // Favourites are capped at 10: with 9 pending the add goes ahead, with 10 the
                // full-list message shows; the fragment fields above are set either way.
                if (fragment.pendingStations.size < 10) {
                    val request = RequestAddToFav(
                        cpoName = fragment.searchText,
                        locationId = fragment.filterText,
                        locationName = fragment.locationName,
                    )

                    fragment.cmsMapViewModel.viewModelScope.launch {
                        fragment.cmsMapViewModel.addFav(request)
                    }
                } else {
                    CommonUtils.showSnackbar( fragment,"Favorite List is full(Max 10).")
                }

            }
        }
    }
}
