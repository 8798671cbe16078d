/*
 * Describes one charging location as Gson reads it from the location list; it implements
 * Serializable so the list in ResponseAllLocationData can carry it when that wrapper is parcelled.
 */
package com.tormefen.mykia.data.network.model.response.evstations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Coordinates arrive as strings, so callers must parse lat and long before numeric use;
 * allowedCharging, level and locationAtDistance are the only nullable properties.
 */
data class DataAllLocationList(
    @Expose @SerializedName("accesstype") val accesstype: String,
    @Expose @SerializedName("allowed_charging") val allowedCharging: Boolean?,
    @Expose @SerializedName("cpo_name") val cpoName: String,
    @Expose @SerializedName("Id") val id: String,
    @Expose @SerializedName("lat") val lat: String,
    @Expose @SerializedName("level") val level: ArrayList<String>?,
    @Expose @SerializedName("location_at_distance") val locationAtDistance: Double?,
    @Expose @SerializedName("long") val long: String,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("status") val status: String,
    @Expose @SerializedName("average_rating") val average_rating: String,
    @Expose @SerializedName("total_rating_count") val total_rating_count: Int
) : Serializable
