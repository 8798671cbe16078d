/*
 * Top-level video consultation reply; its data key holds a ResponseGetVcData, which nests the
 * detail under a second data key.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.SerializedName

data class ResponseGetVc(
    @SerializedName("data")
    val responseGetVcData: ResponseGetVcData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("messageList")
    val messageList: String?,
    @SerializedName("status")
    val status: String?
)
