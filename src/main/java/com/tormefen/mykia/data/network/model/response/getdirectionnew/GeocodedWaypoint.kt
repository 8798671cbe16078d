/*
 * One geocoded waypoint: geocoder status, place id and type strings, mapped from snake_case keys;
 * the list and its entries may be null.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeocodedWaypoint(
    @SerializedName("geocoder_status")
    @Expose
    val geocoderStatus: String?,
    @SerializedName("place_id")
    @Expose
    val placeId: String?,
    @SerializedName("types")
    @Expose
    val types: List<String?>?
)
