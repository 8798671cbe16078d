/*
 * One vehicle entry from the get-all-VIN reply, filled by Gson from the named JSON keys; every
 * field is nullable, so a missing key gives null rather than an error.
 */
package com.tormefen.mykia.data.network.model.response.getallvin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataGetAllVinDetails
    (
    @Expose @SerializedName("customerName")
    val customerName: String?,
    @Expose @SerializedName("customerAddress")
    val customerAddress: String?,
    @Expose @SerializedName("variantName")
    val variantName: String?,
    @Expose @SerializedName("customerVinVO")
    val customerVinVO: CustomerVinVO?
)
