/*
 * Holds one vehicle variant as Gson reads it from a JSON response, including its nested model and
 * fuel objects, each filled from the key named in SerializedName.
 */
package com.tormefen.mykia.data.network.model.response.getvehiclevariant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing or null in the JSON leaves that property
 * null; callers must check before use.
 */
data class DataVehicleVariants(
	@Expose @SerializedName("id") val id: Int?,
	@Expose @SerializedName("code") val code: String?,
	@Expose @SerializedName("modelId") val modelId: Int?,
	@Expose @SerializedName("model") val model: Model?,
	@Expose @SerializedName("description") val description: String?,
	@Expose @SerializedName("fuelId") val fuelId: Int?,
	@Expose @SerializedName("fuel") val fuel: Fuel?,
	@Expose @SerializedName("webId") val webId: Int?,
	@Expose @SerializedName("createdBy") val createdBy: Int?,
	@Expose @SerializedName("createdTime") val createdTime: String?,
	@Expose @SerializedName("updatedBy") val updatedBy: Int?,
	@Expose @SerializedName("updatedTime") val updatedTime: String?,
	@Expose @SerializedName("enabled") val enabled: Boolean?,
	@Expose @SerializedName("onlineBooking") val onlineBooking: Boolean?,
	@Expose @SerializedName("version") val version: Int?,
	@Expose @SerializedName("displaySequence") val displaySequence: Int?
)
