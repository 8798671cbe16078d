/*
 * Represents one route in a directions response, linking its bounds and overview polyline to a
 * list of Leg objects that Gson fills in JSON order.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The warnings and waypoint_order lists stay untyped, so callers must cast their elements.
 */
data class Route(
    @Expose
    @SerializedName("bounds")
    val bounds: Bounds?,
    @Expose
    @SerializedName("copyrights")
    val copyrights: String?,
    @Expose
    @SerializedName("legs")
    val legs: List<Leg>?,
    @Expose
    @SerializedName("overview_polyline")
    val overviewPolyline: OverviewPolyline?,
    @Expose
    @SerializedName("summary")
    val summary: String?,
    @Expose
    @SerializedName("warnings")
    val warnings: List<Any>?,
    @Expose
    @SerializedName("waypoint_order")
    val waypointOrder: List<Any>?
)
