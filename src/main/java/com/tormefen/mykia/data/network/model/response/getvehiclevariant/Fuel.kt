/*
 * Holds the fuel object nested inside a vehicle variant response, with each property read from its
 * SerializedName key.
 */
package com.tormefen.mykia.data.network.model.response.getvehiclevariant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Expose marks matter only when Gson is set to exclude unexposed fields; without them those
 * properties would stay null.
 */
data class Fuel(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("code") val code: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("createdBy") val createdBy: Int?,
    @Expose @SerializedName("createdTime") val createdTime: String?,
    @Expose @SerializedName("updatedBy") val updatedBy: Int?,
    @Expose @SerializedName("updatedTime") val updatedTime: String?,
    @Expose @SerializedName("enabled") val enabled: Boolean?,
    @Expose @SerializedName("version") val version: Int?
)
