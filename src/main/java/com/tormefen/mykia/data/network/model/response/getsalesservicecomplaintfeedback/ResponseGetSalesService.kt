/*
 * Maps a JSON reply with data, message, messageList and status keys; every field and even each
 * list element is nullable, so absent keys or null array items stay null.
 */
package com.tormefen.mykia.data.network.model.response.getsalesservicecomplaintfeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetSalesService(
    @Expose
    @SerializedName("data")
    val `data`: List<Data?>?,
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
