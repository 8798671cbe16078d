/*
 * Holds one zone record from a notification response, filled by Gson from the JSON keys named in
 * the SerializedName annotations; every property is nullable, so a missing key leaves null.
 */
package com.tormefen.mykia.data.network.model.response.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * zonesList is typed Any?, so Gson fills it with whatever generic structure the JSON holds, such
 * as a list or map, and callers must cast it themselves.
 */
data class ZoneX(

	@field:Expose
	@field:SerializedName("createdBy")
	val createdBy: Int?,

	@field:Expose
	@field:SerializedName("createdTime")
	val createdTime: String?,

	@field:Expose
	@field:SerializedName("description")
	val description: String?,

	@field:Expose
	@field:SerializedName("id")
	val id: Int?,

	@field:Expose
	@field:SerializedName("updatedBy")
	val updatedBy: Int?,

	@field:Expose
	@field:SerializedName("updatedTime")
	val updatedTime: String?,

	@field:Expose
	@field:SerializedName("version")
	val version: Int?,

	@field:Expose
	@field:SerializedName("zonesList")
	val zonesList: Any?
)
