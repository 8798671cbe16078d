/*
 * Gson request body with the keys bkngDate, bkngSvcAdvsr and flag.
 */
package com.tormefen.mykia.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The date is a String, so the caller chooses its format.
 */
data class RequestGetTimeSlots(
    @Expose
    @SerializedName("bkngDate")
    val bkngDate: String?,
    @Expose
    @SerializedName("bkngSvcAdvsr")
    val bkngSvcAdvsr: String?,
    @Expose
    @SerializedName("flag")
    val flag: String?
)
