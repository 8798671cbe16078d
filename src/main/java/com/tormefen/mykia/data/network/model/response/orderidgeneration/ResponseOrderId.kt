/*
 * Wraps an order-ID reply in a data, message, messageList and status envelope. @Expose keeps every
 * field when Gson is set to skip fields without it.
 */
package com.tormefen.mykia.data.network.model.response.orderidgeneration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseOrderId(
    @Expose
    @SerializedName("data")
    val data: Data?,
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
