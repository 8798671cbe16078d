/*
 * Handles the result bundle from the station filter screen by either redrawing the CMS map from
 * stations already loaded or requesting a fresh station list. When a filter was applied it copies
 * proximity, status and capacity into the fragment. It redraws when both page size and proximity
 * are "20", and otherwise builds a location request for the view model. Everything runs through
 * the fragment's shared state: adapter items, markers, the map, needsCameraMove and
 * cmsMapViewModel.
 */
package com.tormefen.mykia.ui.screens.cms

import android.os.Bundle
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.request.cms_get_All_locations.RequestAllLocationList
import com.evtetro.sdk.maps.annotations.IconFactory
import com.evtetro.sdk.maps.annotations.MarkerOptions
import com.evtetro.sdk.maps.camera.CameraUpdateFactory

class CmsFilterResultHandler(
    private val fragment: CMSMapFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // A null value leaves isInitialLoadDone false and nothing else runs; a value that is not a
        // Bundle fails this cast.
        val bundle = value as Bundle?
        fragment.isInitialLoadDone = bundle?.getBoolean("PREF_IS_FILTER_APPLIED") == true

        bundle?.toString()
        if (fragment.isInitialLoadDone) {
            // getString returns null for a missing key, and toString turns that into the text
            // "null", so these fields are never Kotlin null.
            fragment.defaultLimit = bundle?.getString("PREF_KEY_CMS_FILTER_PROXIMITY").toString()
            fragment.stationId = bundle?.getString("PREF_KEY_CMS_FILTER_STATUS").toString()
            fragment.stationType = bundle?.getString("PREF_KEY_CMS_FILTER_CAPACITY").toString()
            // Example: proximity "20" with page size "20" redraws from the adapter; proximity "50"
            // takes the else branch and requests stations with limit "50".
            if (fragment.defaultPageSize == "20" && fragment.defaultLimit == "20") {

                // Emptiness is judged on fullItems, while the count text uses itemCount and the
                // markers use items.
                if (fragment.stationAdapter?.fullItems.isNullOrEmpty()) {
                    fragment.binding!!.cmsMapBinding.stationCountText.text = "0 Charging Stations found within ${fragment.defaultLimit} km"

                } else {

                    fragment.requireActivity().runOnUiThread(CMSMapRunnable(fragment, 4))
                    (fragment.stationAdapter?.items?.size ?: fragment.stationAdapter?.items?.size).toString()
                    fragment.binding!!.cmsMapBinding.stationCountText.text =
                        "${fragment.stationAdapter?.itemCount}" + " Charging Stations found within ${fragment.defaultLimit} km"
                    val iconFactory = IconFactory.getInstance(fragment.requireActivity())

                    val iconGreen =
                        iconFactory.fromResource(R.drawable.ic_charging_station)
                    val iconKia = iconFactory.fromResource(R.drawable.map_black)

                    // Clear all markers
                    fragment.markers.clear()
                    fragment.currentLocationMarker = null

                    // Without a map instance the handler navigates to the CMS screen and returns,
                    // skipping the markers and the later current-location update.
                    val map = fragment.mEvtetroMap ?: run {
                        fragment.navigateToCms()
                        return
                    }

                    map.clear()
                    // needsCameraMove decides whether the current-location marker is placed before
                    // the station markers or after them (below).
                    if (fragment.needsCameraMove) {
                        fragment.updateCurrentLocationMarker()

                    }
                    val stations = fragment.stationAdapter?.items

                    if (!stations.isNullOrEmpty()) {
                        // Add markers for all stations
                        for (station in stations) {
                            if (station.lat != null && station.long != null) {
                                val lat = station.lat.toDouble()
                                val lng = station.long.toDouble()
                                val position =
                                    com.evtetro.sdk.maps.geometry.LatLng(
                                        lat,
                                        lng
                                    )

                                // Stations with an empty or null cpoName get no marker but still
                                // move the camera below.
                                if (!station.cpoName.isNullOrEmpty()) {
                                    // A cpoName of exactly "Kia" gets the map_black icon; any
                                    // other operator gets ic_charging_station, with the operator
                                    // name as snippet.
                                    when (station.cpoName.toString()) {
                                        "Kia" -> map.addMarker(
                                            MarkerOptions()
                                                .position(position)
                                                .title(station.name.toString())
                                                .icon(iconKia)
                                                .snippet(station.cpoName)
                                        )

                                        else -> {
                                            map.addMarker(
                                                MarkerOptions()
                                                    .position(position)
                                                    .title(station.name.toString())
                                                    .icon(iconGreen)
                                                    .snippet(station.cpoName)
                                            )
                                        }
                                    }
                                }

                                // This runs for each station with coordinates, so the camera ends
                                // centred on the last such station at zoom 10.
                                map.animateCamera(CameraUpdateFactory.zoomTo(10.0))
                                map.moveCamera(
                                    CameraUpdateFactory.newLatLng(
                                        position
                                    )
                                )

                                // Enable marker selection
                                map.setOnMarkerClickListener(fragment)
                            }

                        }
                    }


                }
                // Also reached when the adapter is empty, so with needsCameraMove false the marker
                // is refreshed even with no stations shown.
                if (!fragment.needsCameraMove) {
                    fragment.updateCurrentLocationMarker()

                }
            } else {
                // A searched place takes priority; only without one does it fall back to the
                // coordinate events and clear needsCameraMove.
                val locationChanged =
                    fragment.cmsMapViewModel.placeDetails?.let { place ->
                        com.evtetro.sdk.maps.geometry.LatLng(
                            place.latitude.toDouble(),
                            place.longitude.toDouble()
                        )
                    }
                        ?: run {
                            fragment.needsCameraMove = false
                            val latitude = fragment.cmsMapViewModel.latitudeEvent.value
                            val longitude =
                                fragment.cmsMapViewModel.longitudeEvent.value
                            if (latitude != null && longitude != null) {
                                com.evtetro.sdk.maps.geometry.LatLng(latitude as Double, longitude as Double)
                            } else {
                                null
                            }
                        }
                // Both strings equal "null" only when locationChanged is null, so the request is
                // sent whenever a location was found.
                if (((locationChanged?.latitude.toString()) != "null" && (locationChanged?.longitude.toString()) != "null")) {
                    // Arguments: coordinates as text, the filter proximity, fixed "100" and "1",
                    // then "CSS" and "L3" when hasVin is set, else an empty string and the
                    // capacity.
                    val request = RequestAllLocationList(
                        (locationChanged!!.latitude.toString()),
                        (locationChanged.longitude.toString()),
                        fragment.defaultLimit,
                        "100",
                        "1",
                        if (fragment.hasVin) "CSS" else "",
                        if (fragment.hasVin) "L3" else fragment.stationType
                    )
                    request.toString()
                    fragment.cmsMapViewModel.fetchAllLocations(request)
                }
            }
        }

    }
}
