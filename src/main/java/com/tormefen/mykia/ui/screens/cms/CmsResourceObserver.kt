/*
 * Turns LiveData results for the CMS map screen into UI changes, stored preferences and follow-up
 * requests. Each observer instance is bound to one response type by its branch number: 0 is the
 * vehicle list, 1 is user registration, 2 is the station locations, 3 is add-to-favorite, and any
 * other value is the favorite list. In every branch, Loading shows the HomeActivity progress bar,
 * and Success and Failure hide it. Success then checks for status "I". Some branches chain further
 * work: registration calls fetchCmsContent, and the favorite list calls fetchLocationDetails. This
 * observer also changes the fragment's shared pendingStations, stationAdapter, markers and
 * evtetroMap.
 */
package com.tormefen.mykia.ui.screens.cms

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.tormefen.mykia.R
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.ResponseAddToFav
import com.tormefen.mykia.data.network.model.response.evstations.ReponseGetAllLocationList
import com.tormefen.mykia.data.network.model.response.fav.ResponseFavoriteList
import com.tormefen.mykia.data.network.model.response.getUserVehicleList.ResponseAllGetUserVehcileList
import com.tormefen.mykia.data.network.model.response.registeruser.ResponseRegisterUser
import com.tormefen.mykia.ui.screens.home.HomeActivity
import com.tormefen.mykia.utils.CommonUtils
import com.tormefen.mykia.utils.SharedPreferenceManager
import com.evtetro.sdk.maps.annotations.IconFactory
import com.evtetro.sdk.maps.annotations.MarkerOptions
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng

// Handles the CMS map screen's API results; branch picks which response type is observed.
class CmsResourceObserver(
    private val fragment: CMSMapFragment,
    private val branch: Int
) : Observer<Any?> {
    /**
     * Generic type arguments are erased at runtime, so each cast below checks only that the value
     * is a Resource. The branch must match the LiveData being observed, or reading the payload
     * fails later with a ClassCastException.
     */
    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                // This is the only branch that casts to a nullable Resource, and a null value
                // reaches the empty null case below.
                val it = value as Resource<ResponseAllGetUserVehcileList>?
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = it.data
                        // A status of "I" is the success marker. Any other status shows the
                        // server's message in a snackbar instead.
                        if (response.status == "I") {
                            if (response.data.isNotEmpty()) {
                                response.data.toString()

                                var isPrimaryFound = false

                                // The loop does not stop at the first match. If two vehicles are
                                // both marked primary, the last one wins: with [A primary, B
                                // primary], the card shows B's make and the preference holds B's
                                // id.
                                for (vehicle in response.data) {

                                    if (vehicle != null && vehicle.is_primary) {


                                        fragment.binding!!.vehicleCard.visibility = View.VISIBLE
                                        fragment.binding!!.vehicleMake.text = vehicle.make

                                        vehicle.vehicle_id
                                        // The id is saved under PREF_KEY_CMS_PREFERRED_VEHICLE_ID
                                        // so it outlives this screen.
                                        SharedPreferenceManager.setStringValue(
                                            "PREF_KEY_CMS_PREFERRED_VEHICLE_ID", vehicle.vehicle_id
                                        )

                                        isPrimaryFound = true
                                    }
                                }
                                // A non-empty list with no primary vehicle is handled the same way
                                // as an empty list: the fragment is flagged and sent to add a
                                // vehicle.
                                if (!isPrimaryFound) {
                                    // The flag is set before navigateToAddVehicle runs, so the
                                    // fragment's state already records why it is navigating.
                                    fragment.isAddVehicleOnMap = true
                                    fragment.navigateToAddVehicle()
                                }
                            } else {
                                fragment.isAddVehicleOnMap = true
                                fragment.navigateToAddVehicle()
                                response?.data?.size
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, response?.message!!)
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        // The API error is handled first, and the progress bar is hidden
                        // afterwards.
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }

                    null -> {}
                    else -> {}
                }
            }
            1 -> {
                val it = value as Resource<ResponseRegisterUser>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = it.data
                        if (response.status == "I") {
                            // The tag is stored even when it is null, because response.data is
                            // read through a safe call.
                            val tag = response.data?.tag
                            SharedPreferenceManager.setStringValue(
                                "PREF_KEY_CMS_ID_TAG", tag
                            )
                        }
                        // fetchCmsContent runs after every Success, whatever its status, and again
                        // on Failure, so CMS content is requested whether or not registration
                        // worked.
                        fragment.cmsMapViewModel.fetchCmsContent()

                        // A non-empty sessionId in chargingDetails leads to storing the session
                        // details and opening the active session screen. The check at the bottom
                        // of this block is its exact opposite, so exactly one of the two runs.
                        if (!response.data?.chargingDetails?.sessionId.isNullOrEmpty()) {
                            val sessionId = response.data?.chargingDetails?.sessionId ?: ""
                            SharedPreferenceManager.setStringValue(
                                "PREF_KEY_CMS_SESSION_ID", sessionId
                            )
                            val target = response.data?.chargingDetails?.target
                            SharedPreferenceManager.setStringValue(
                                "PREF_KEY_CMS_TARGET", target
                            )
                            val cpoName = response.data?.chargingDetails?.cpoName
                            SharedPreferenceManager.setStringValue(
                                "PREF_KEY_CMS_CPO_NAME", cpoName
                            )
                            // The selected unit is reset to 1.0f each time a session id arrives.
                            SharedPreferenceManager.setFloatValue(
                                "PREF_KEY_CMS_SELECTED_UNIT", 1.0f,
                            )

                            val currentDestination = fragment.navController.currentDestination
                            // The navigation action belongs to CMSFragment. Navigating from any
                            // other destination would throw IllegalArgumentException, which the
                            // catch below also absorbs.
                            if (currentDestination != null && currentDestination.id == R.id.CMSFragment) {
                                try {
                                    // Both fields are reset before leaving the screen, so the map
                                    // is not re-centred and no old marker reference survives the
                                    // navigation.
                                    fragment.needsCameraMove = false
                                    fragment.currentLocationMarker = null
                                    val bundle = Bundle()
                                    fragment.navController.navigate(
                                        R.id.action_CMSFragment_to_activeSessionFragment,
                                        bundle,
                                        null
                                    )
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        // An empty or missing session id overwrites the stored one with "", so a
                        // session saved by an earlier response does not linger.
                        if (response.data?.chargingDetails?.sessionId.isNullOrEmpty()) {
                            SharedPreferenceManager.setStringValue(
                                "PREF_KEY_CMS_SESSION_ID", ""
                            )
                        }

                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        fragment.cmsMapViewModel.fetchCmsContent()
                    }
                    else -> {}
                }
            }
            2 -> {
                val it = value as Resource<ReponseGetAllLocationList>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = it.data
                        // A status other than "I" skips the station list and only redraws the
                        // current-location marker.
                        if (response.status == "I") {
                            val reponse = response.data

                            if (!reponse.list.isNullOrEmpty()) {
                                // Activity.runOnUiThread runs the block immediately when it is
                                // called on the main thread, where LiveData delivers observers. So
                                // the adapter already holds the new items when they are read
                                // below.
                                fragment.requireActivity().runOnUiThread {
                                    fragment.stationAdapter?.items = ArrayList(reponse.list.orEmpty())
                                    // fullItems gets the same ArrayList instance as items, not a
                                    // copy.
                                    fragment.stationAdapter?.fullItems = fragment.stationAdapter?.items ?: arrayListOf()
                                    fragment.stationAdapter?.notifyDataSetChanged()
                                }
                                // The stations' answer decides the "none found" note again, as the radios do.
                                fragment.setEmptyStateVisible(fragment.binding!!.cmsMapBinding.mapRadio.isChecked)

                                val stationList = fragment.stationAdapter?.items
                                if (stationList != null) {
                                    stationList.size
                                    stationList.size
                                } else {
                                    stationList.toString()
                                    response.data.count
                                }

                                // For example, an itemCount of 12 and a defaultLimit of 50 produce
                                // "12 Charging Stations found within 50 km".
                                fragment.binding!!.cmsMapBinding.stationCountText.text =
                                    "${fragment.stationAdapter?.itemCount} Charging Stations found within ${fragment.defaultLimit} km"

                                // The two icons are built once per response and reused for every
                                // marker. Black marks a cpoName starting with "Kia" in any case,
                                // and green marks every other non-empty cpoName.
                                val greenMarkerIcon =
                                    IconFactory.getInstance(fragment.requireActivity())
                                        .fromResource(R.drawable.ic_charging_station)
                                val blackMarkerIcon =
                                    IconFactory.getInstance(fragment.requireActivity())
                                        .fromResource(R.drawable.map_black)

                                // Cleared before evtetroMap.clear(), which removes every marker on
                                // the map, so no reference to a removed current-location marker is
                                // kept.
                                fragment.markers.clear()
                                fragment.currentLocationMarker = null

                                // With no map available, this case navigates away and returns
                                // early. The current-location update at the end of this branch is
                                // then skipped as well.
                                if (fragment.evtetroMap == null) {
                                    fragment.navigateToCms()
                                    return
                                }

                                fragment.evtetroMap?.clear()

                                // When needsCameraMove is true, the current-location marker is
                                // drawn now, after clear(), so it is not wiped. When it is false,
                                // the marker is drawn after the stations below, so on this path it
                                // is placed once either way.
                                if (fragment.needsCameraMove) {
                                    fragment.updateCurrentLocationMarker()
                                }

                                // Items missing lat or long get no marker and do not move the
                                // camera.
                                if (!fragment.stationAdapter?.items.isNullOrEmpty()) {
                                    fragment.stationAdapter?.items?.forEach { item ->
                                        if (item.lat != null && item.long != null) {
                                            val latLng =
                                                LatLng(item.lat!!.toDouble(), item.long!!.toDouble())

                                            // A null or empty cpoName means no marker is added,
                                            // but the camera still moves to that item's position
                                            // below. For example, "KIA Point" gets the black icon
                                            // and "Volt Hub" gets the green one.
                                            if (item.cpoName != null) {
                                                if (!item.cpoName.isNullOrEmpty()) {
                                                    if (item.cpoName?.startsWith(
                                                            "Kia",
                                                            ignoreCase = true
                                                        ) == true
                                                    ) {
                                                        val markerTitle = item.name
                                                        fragment.evtetroMap?.addMarker(
                                                            MarkerOptions().position(latLng)
                                                                .title(markerTitle)
                                                                .icon(blackMarkerIcon)
                                                                .snippet(item.cpoName)
                                                        )
                                                    } else {
                                                        val markerTitle = item.name.toString()
                                                        fragment.evtetroMap?.addMarker(
                                                            MarkerOptions().position(latLng)
                                                                .title(markerTitle)
                                                                .icon(greenMarkerIcon)
                                                                .snippet(item.cpoName)
                                                        )
                                                    }
                                                }
                                            }

                                            // The zoom and move run for every station inside the
                                            // loop. The camera therefore ends on the last item
                                            // that has coordinates: with three such stations, it
                                            // ends centred on the third.
                                            fragment.evtetroMap?.animateCamera(
                                                CameraUpdateFactory.zoomTo(10.0)
                                            )
                                            fragment.evtetroMap?.moveCamera(
                                                CameraUpdateFactory.newLatLng(
                                                    latLng
                                                )
                                            )
                                            // The fragment is re-registered as the marker click
                                            // listener on each pass, so its click handler receives
                                            // taps on every marker.
                                            fragment.evtetroMap?.setOnMarkerClickListener(
                                                fragment
                                            )
                                        }
                                    }
                                }
                            } else {
                                // An empty or null station list resets the count text to 0 and
                                // clears both adapter lists.
                                fragment.binding!!.cmsMapBinding.stationCountText.text =
                                    "0 Charging Stations found within ${fragment.defaultLimit} km"
                                // No station there: the list empties and the note shows, as the count says.
                                fragment.stationAdapter?.items = arrayListOf()
                                // fullItems gets its own new empty list here, unlike the success
                                // path, where it shares the items instance.
                                fragment.stationAdapter?.fullItems = arrayListOf()
                                fragment.stationAdapter?.notifyDataSetChanged()
                                // The same radio state decides the empty note on this path, so the
                                // note follows mapRadio in both cases.
                                fragment.setEmptyStateVisible(fragment.binding!!.cmsMapBinding.mapRadio.isChecked)
                            }

                            // This runs for both the empty and the non-empty list. When
                            // needsCameraMove is false, the current-location marker is drawn after
                            // the stations.
                            if (!fragment.needsCameraMove) {
                                fragment.updateCurrentLocationMarker()
                            }
                        } else {
                            // A non-"I" status still places the current-location marker when no
                            // camera move is pending.
                            if (!fragment.needsCameraMove) {
                                fragment.updateCurrentLocationMarker()
                            }
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        // On Failure, the current-location marker is still drawn, so the map shows
                        // the user even without station data.
                        if (!fragment.needsCameraMove) {
                            fragment.updateCurrentLocationMarker()
                        }
                    }
                    else -> {}
                }
            }
            3 -> {
                val it = value as Resource<ResponseAddToFav>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = it.data
                        // A status other than "I" shows the server message, and the favorites list
                        // is left unchanged.
                        if (response.status == "I") {
                            response.data
                            CommonUtils.showSnackbarNew(fragment, "Added to Favorites Successfully")
                            // The fragment's filterText value is appended without a duplicate
                            // check, so adding the same value twice stores it twice.
                            fragment.pendingStations.add(fragment.filterText)
                            fragment.pendingStations.toString()
                            fragment.stationAdapter.toString()
                            fragment.stationAdapter?.let { adapter ->
                                adapter.favoriteIds = fragment.pendingStations
                                adapter.favoriteIds.toString()
                                adapter.notifyDataSetChanged()
                            }
                        } else {
                            CommonUtils.showSnackbar(fragment, response?.message!!)
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        CommonUtils.handleApiError(fragment, it)
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                    }
                    else -> {}
                }
            }
            else -> {
                // This default branch covers every branch value other than 0 to 3.
                val it = value as Resource<ResponseFavoriteList>
                when (it) {
                    is Resource.Success -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        val response = it.data
                        if (response.status == "I") {
                            val data = response.data
                            data.toString()
                            response.data.size
                            // The favorite ids are replaced wholesale, not merged, with each
                            // locationId converted to a string so it can be compared with the
                            // string ids added in branch 3.
                            fragment.pendingStations =
                                ArrayList(data.map { it.locationId.toString() })
                            // favoriteIds shares the new pendingStations instance, as in branch 3,
                            // and notifyDataSetChanged redraws the rows with the new favorite ids.
                            fragment.stationAdapter?.apply {
                                favoriteIds = fragment.pendingStations
                                favoriteIds.toString()
                                notifyDataSetChanged()
                            }
                            // When hasVin is false, fetchLocationDetails runs on every outcome: an
                            // "I" status, any other status, or Failure. The station list is
                            // requested after the favorite ids are in place.
                            if (!fragment.hasVin) fragment.cmsMapViewModel.fetchLocationDetails()
                        } else {
                            if (!fragment.hasVin) fragment.cmsMapViewModel.fetchLocationDetails()
                        }
                    }

                    is Resource.Loading -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(true)
                    }

                    is Resource.Failure -> {
                        (fragment.activity as HomeActivity?)!!.setProgressBarVisible(false)
                        if (!fragment.hasVin) fragment.cmsMapViewModel.fetchLocationDetails()
                    }
                    else -> {}
                }
            }
        }
    }
}
