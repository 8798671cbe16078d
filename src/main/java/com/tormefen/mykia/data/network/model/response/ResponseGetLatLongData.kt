/*
 * Holds one JSON record decoded by Gson, with sixteen fields that are each a nullable String read
 * from the key named in its @SerializedName.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Coordinate fields such as currLat or srcLong stay text, so map code must parse them and cope
 * with null or non-numeric values; a key missing from the JSON leaves its field null.
 */
data class ResponseGetLatLongData(
    @Expose
    @SerializedName("bookingNo") val bookingNo: String?,
    @Expose
    @SerializedName("currLat") val currLat: String?,
    @Expose
    @SerializedName("currLog") val currLog: String?,
    @Expose
    @SerializedName("custName") val custName: String?,
    @Expose
    @SerializedName("dstnLat") val dstnLat: String?,
    @Expose
    @SerializedName("dstnLong") val dstnLong: String?,
    @Expose
    @SerializedName("fuelType") val fuelType: String?,
    @Expose
    @SerializedName("mobHits") val mobHits: String?,
    @Expose
    @SerializedName("mobMlmt") val mobMlmt: String?,
    @Expose
    @SerializedName("mobileNo") val mobileNo: String?,
    @Expose
    @SerializedName("modelName") val modelName: String?,
    @Expose
    @SerializedName("regNo") val regNo: String?,
    @Expose
    @SerializedName("srcLat") val srcLat: String?,
    @Expose
    @SerializedName("srcLong") val srcLong: String?,
    @Expose
    @SerializedName("vinNo") val vinNo: String?,
    @Expose
    @SerializedName("workType") val workType: String?

)
