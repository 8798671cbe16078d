/*
 * Envelope for a K-code lookup reply; data holds the FetchKCodeData record, while message, status
 * and messageList sit beside it.
 */
package com.tormefen.mykia.data.network.model.response.fetchkcode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseFetchKCode(
    @Expose
    @SerializedName("data")
    val data: FetchKCodeData?,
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
