/*
 * Gson model of the service history details reply: status and message fields wrapped around the
 * details payload.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson accepts whatever JSON shape arrives under that key.
 */
data class ResponseServiceHistoryDetailsAll(
    @Expose
    @SerializedName("data")
    val responseServiceHistoryDetailsData: ResponseServiceHistoryDetailsData?,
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
