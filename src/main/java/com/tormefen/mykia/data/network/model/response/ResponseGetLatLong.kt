/*
 * Position reply with nested coordinates data, an interval string, message, status, a success flag
 * and trip status.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetLatLong(
    @Expose
    @SerializedName("data")
    val responseGetLatLongData: ResponseGetLatLongData?,
    @Expose
    @SerializedName("invterval")
    val invterval: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("success")
    val success: Boolean?,
    @Expose
    @SerializedName("tripStatus")
    val tripStatus: String?
)
