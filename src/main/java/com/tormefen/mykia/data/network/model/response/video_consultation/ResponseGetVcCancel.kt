/*
 * Reply to a cancel call, with the same status, message and messageList keys as ResponseGetVc but
 * data parsed as ResponseGetVcCancelDetailData.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed String here, so Gson rejects a JSON array or object under that key.
 */
data class ResponseGetVcCancel (

    @Expose
    @SerializedName("data")
    val responseGetVcCancelData: ResponseGetVcCancelDetailData?,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("messageList")
    val messageList: String?,

    @Expose
    @SerializedName("status")
    val status: String?
)
