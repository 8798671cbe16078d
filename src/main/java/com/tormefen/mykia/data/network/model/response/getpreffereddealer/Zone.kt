/*
 * Holds one zone record parsed from JSON by Gson, with each key mapped to a property through its
 * SerializedName annotation and missing keys left as null.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings, and zonesList is typed Any?, so Gson fills it with generic maps,
 * lists or primitives matching the JSON.
 */
data class Zone (

	@Expose @SerializedName("id") val id: Int?,
	@Expose @SerializedName("description") val description: String?,
	@Expose @SerializedName("createdBy") val createdBy: Int?,
	@Expose @SerializedName("createdTime") val createdTime: String?,
	@Expose @SerializedName("updatedBy") val updatedBy: Int?,
	@Expose @SerializedName("updatedTime") val updatedTime: String?,
	@Expose @SerializedName("version") val version: Int?,
	@Expose @SerializedName("zonesList") val zonesList: Any?
)
