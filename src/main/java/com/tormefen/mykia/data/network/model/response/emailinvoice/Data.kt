/*
 * Holds the payload Gson reads from the "data" object of an email-invoice reply; every field is
 * nullable, so a missing key leaves that property null.
 */
package com.tormefen.mykia.data.network.model.response.emailinvoice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each property maps one JSON key of the same name, read as text.
 */
data class Data(
    @Expose @SerializedName("ackId") val ackId: String?,
    @Expose @SerializedName("custRef") val custRef: String?,
    @Expose @SerializedName("messageId") val messageId: String?,
    @Expose @SerializedName("requestStatus") val requestStatus: String?,
    @Expose @SerializedName("statusCode") val statusCode: String?,
    @Expose @SerializedName("statusDesc") val statusDesc: String?
)
