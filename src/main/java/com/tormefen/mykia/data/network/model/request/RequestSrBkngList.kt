/*
 * Packs flag, status, vin and two dates into one JSON body for Gson.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All five values are plain strings, so the caller alone sets the format of date1 and date2.
 */
data class RequestSrBkngList(

    @SerializedName("flag")
    @Expose
    val flag: String?,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("vin")
    @Expose
    val vin: String?,
    @SerializedName("date1")
    @Expose
    val date1: String?,
    @SerializedName("date2")
    @Expose
    val date2: String?
)
