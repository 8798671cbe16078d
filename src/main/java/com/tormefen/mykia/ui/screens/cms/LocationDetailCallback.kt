/*
 * Handles the place-detail reply for a chosen ELocation. On success it shows the place name in the
 * fragment's search bar and stores the reply on the view model. It then resets the fragment's
 * limit and station filters and requests every station near the place's coordinates. An error
 * leaves the fragment and view model unchanged.
 */
package com.tormefen.mykia.ui.screens.cms

import com.google.gson.Gson
import com.tormefen.mykia.data.network.model.request.cms_get_All_locations.RequestAllLocationList
import com.tormefen.mykia.databinding.SearchBarBinding
import com.evtetro.sdk.services.api.OnResponseCallback
import com.evtetro.sdk.services.api.autosuggest.model.ELocation
import com.evtetro.sdk.services.api.placedetail.model.PlaceDetailResponse

class LocationDetailCallback(
    val location: ELocation?,
    val fragment: CMSMapFragment
) : OnResponseCallback<PlaceDetailResponse> {
    override fun onSuccess(response: PlaceDetailResponse) {
        val f = fragment
        val l = location

        // A null location only skips updating the search bar text. The stored details and the
        // station request below still go ahead.
        if (l != null) {
            (f.binding!!.cmsMapBinding as SearchBarBinding).locationSearchBar.setText(l.placeName.toString())
        }
        f.cmsMapViewModel.placeDetails = response
        // The limit is reset to 20 and the station id and type are cleared, so any earlier station
        // selection does not narrow the new search.
        f.defaultLimit = "20"
        f.stationId = ""
        f.stationType = ""
        Gson().toJson(response)
        Gson().toJson(l)
        val d = f.cmsMapViewModel.placeDetails
        if (d != null) {
            // Set before the fetch so the fragment knows to move the camera once the stations
            // arrive.
            f.needsCameraMove = true
            val limit = f.defaultLimit
            val lat = d.latitude.toString()
            val lon = d.longitude.toString()
            val radius = "100"
            val type = "1"
            val vinNot = f.hasVin
            var category = ""
            // When the fragment's hasVin is true, the request is narrowed to category CSS and
            // level L3. Otherwise both are sent as empty strings.
            if( vinNot) category = "CSS"
            var level = ""
            if(vinNot) level = "L3"
            val rq = RequestAllLocationList(lat,lon,limit,radius,type,category,level)
            f.cmsMapViewModel.fetchAllLocations(rq)
        }

    }

    override fun onError(code: Int, message: String) {

    }
}
