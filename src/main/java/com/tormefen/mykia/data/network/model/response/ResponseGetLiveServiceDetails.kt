/*
 * Wraps one DataLiveServiceDetails payload, read from the key data, together with status and
 * message strings.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so Gson fills it with generic maps or lists.
 */
data class ResponseGetLiveServiceDetails(
    @SerializedName("data")
    @Expose
    val dataLiveServiceDetails: DataLiveServiceDetails?,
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
