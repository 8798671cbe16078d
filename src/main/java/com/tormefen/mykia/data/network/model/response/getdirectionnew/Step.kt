/*
 * Holds one step of a route as Gson reads it from JSON, with each snake_case key bound to a
 * camelCase property through @SerializedName.
 */
package com.tormefen.mykia.data.network.model.response.getdirectionnew

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a missing key as null, so callers must null-check
 * before use.
 */
data class Step(
    @Expose
    @SerializedName("distance")
    val distance: DistanceX?,
    @Expose
    @SerializedName("duration")
    val duration: DurationX?,
    @Expose
    @SerializedName("end_location")
    val endLocation: EndLocationX?,
    @Expose
    @SerializedName("html_instructions")
    val htmlInstructions: String?,
    @Expose
    @SerializedName("maneuver")
    val maneuver: String?,
    @Expose
    @SerializedName("polyline")
    val polyline: Polyline?,
    @Expose
    @SerializedName("start_location")
    val startLocation: StartLocationX?,
    @Expose
    @SerializedName("travel_mode")
    val travelMode: String?
)
