/*
 * Wraps the extended-warranty details reply, decoding its JSON data key into DataMyConveEwDetails
 * with the message and status.
 */
package com.tormefen.mykia.data.network.model.response.myConvenience

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any, so Gson decodes whatever JSON shape arrives for it.
 */
data class ResponseMyConveEwDetails(
    @Expose
    @SerializedName("data")
    val dataMyConveEwDetails: DataMyConveEwDetails?,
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
