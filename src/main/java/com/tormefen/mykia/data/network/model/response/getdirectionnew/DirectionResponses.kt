/*
 * Top of a directions reply filled by Gson: geocoded waypoints, routes and a status string, each
 * null when its JSON key is missing.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DirectionResponses(
    @SerializedName("geocoded_waypoints")
    @Expose
    val geocodedWaypoints: List<GeocodedWaypoint>?,
    @SerializedName("routes")
    @Expose
    val routes: List<Route>?,
    @SerializedName("status")
    @Expose
    val status: String?
)
