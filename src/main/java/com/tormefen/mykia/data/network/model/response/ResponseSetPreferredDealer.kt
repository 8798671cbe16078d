/*
 * Maps a JSON reply of status, message, untyped messageList and untyped data; Expose keeps every
 * field when Gson skips unannotated ones.
 */
package com.tormefen.mykia.data.network.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseSetPreferredDealer(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("data")
    val data: Any?
)
