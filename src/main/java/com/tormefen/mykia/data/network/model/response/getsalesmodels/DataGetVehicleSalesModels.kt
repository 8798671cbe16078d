/*
 * Holds one vehicle sales model entry parsed from JSON by Gson, combining identifying text, a
 * booking amount, file names and several true/false flags.
 */
package com.tormefen.mykia.data.network.model.response.getsalesmodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so missing keys become null; bookingAmount is Int, so a fractional JSON
 * number there makes Gson throw, and the Boolean fields, price included, expect true or false.
 */
data class DataGetVehicleSalesModels(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("code") val code: String?,
    @Expose @SerializedName("description") val description: String?,
    @Expose @SerializedName("version") val version: Int?,
    @Expose @SerializedName("bookingAmount") val bookingAmount: Int?,
    @Expose @SerializedName("imageFileName") val imageFileName: String?,
    @Expose @SerializedName("category") val category: String?,
    @Expose @SerializedName("eBrochure") val eBrochure: String?,
    @Expose @SerializedName("premium") val premium: Boolean?,
    @Expose @SerializedName("electric") val electric: Boolean?,
    @Expose @SerializedName("hybrid") val hybrid: Boolean?,
    @Expose @SerializedName("price") val price: Boolean?,
    @Expose @SerializedName("fleet") val fleet: Boolean?,
    @Expose @SerializedName("institutional") val institutional: Boolean?,
    @Expose @SerializedName("enabled") val enabled: Boolean?
)
