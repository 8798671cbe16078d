/*
 * Holds one leg of a directions response as Gson reads it: distance and duration objects, start
 * and end addresses with their coordinates, and the ordered list of steps.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is absent; the two
 * List<Any> fields hold untyped elements such as maps or numbers.
 */
data class Leg(
    @Expose
    @SerializedName("distance")
    val distance: Distance?,
    @Expose
    @SerializedName("duration")
    val duration: Duration?,
    @Expose
    @SerializedName("end_address")
    val endAddress: String?,
    @Expose
    @SerializedName("end_location")
    val endLocation: EndLocation?,
    @Expose
    @SerializedName("start_address")
    val startAddress: String?,
    @Expose
    @SerializedName("start_location")
    val startLocation: StartLocation?,
    @Expose
    @SerializedName("steps")
    val steps: List<Step>?,
    @Expose
    @SerializedName("traffic_speed_entry")
    val trafficSpeedEntry: List<Any>?,
    @Expose
    @SerializedName("via_waypoint")
    val viaWaypoint: List<Any>?
)
