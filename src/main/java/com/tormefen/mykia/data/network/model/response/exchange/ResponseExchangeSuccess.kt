/*
 * Holds the decoded JSON envelope of a successful exchange reply: a price payload with status text
 * and free-form messages.
 */
package com.tormefen.mykia.data.network.model.response.exchange

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson fills it with whatever JSON shape arrives, such as a list or
 * map.
 */
data class ResponseExchangeSuccess(
    @SerializedName("data")
    @Expose
    val `data`: ResponseExchangeSuccessData,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: Any?,
    @SerializedName("status")
    @Expose
    val status: String?
)
