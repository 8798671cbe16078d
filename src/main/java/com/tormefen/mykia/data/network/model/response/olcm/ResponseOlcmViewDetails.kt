/*
 * Holds the parsed JSON reply for OLCM view details: the payload under "data", plus status and
 * message text. Every field is nullable, so callers must null-check each one.
 */
package com.tormefen.mykia.data.network.model.response.olcm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseOlcmViewDetails(
    @Expose
    @SerializedName("data")
    val `data`: DataOlcmViewDetails?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("status")
    val status: String?
)
