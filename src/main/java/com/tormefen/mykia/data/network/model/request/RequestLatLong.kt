/*
 * Gson request body keyed bookingId, dealerNo and driveType.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, a null property is left out of the JSON rather than sent as null.
 */
data class RequestLatLong(
    @Expose
    @SerializedName("bookingId")
    val bookingId: String?,
    @Expose
    @SerializedName("dealerNo")
    val dealerNo: String?,
    @Expose
    @SerializedName("driveType")
    val driveType: String?
)
