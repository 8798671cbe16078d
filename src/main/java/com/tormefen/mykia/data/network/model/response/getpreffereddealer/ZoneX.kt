/*
 * Holds a zone record parsed by Gson; it has the same keys and types as Zone, so either class can
 * read the same JSON object.
 */
package com.tormefen.mykia.data.network.model.response.getpreffereddealer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so absent or null JSON keys parse to null, and zonesList keeps
 * whatever shape the JSON gives it.
 */
data class ZoneX (

	@Expose @SerializedName("id") val id: Int?,
	@Expose @SerializedName("description") val description: String?,
	@Expose @SerializedName("createdBy") val createdBy: Int?,
	@Expose @SerializedName("createdTime") val createdTime: String?,
	@Expose @SerializedName("updatedBy") val updatedBy: Int?,
	@Expose @SerializedName("updatedTime") val updatedTime: String?,
	@Expose @SerializedName("version") val version: Int?,
	@Expose @SerializedName("zonesList") val zonesList: Any?
)
