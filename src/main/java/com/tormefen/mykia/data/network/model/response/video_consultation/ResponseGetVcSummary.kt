/*
 * Gson model of the ResponseGetVcSummary envelope, whose "data" object nests one level deeper
 * before the detail payload.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * To reach the details, use responseGetVcSummaryData?.responseGetVcSummaryDetailData, since either
 * level may be null.
 */
data class ResponseGetVcSummary(
    @SerializedName("data")
    @Expose
    val responseGetVcSummaryData: ResponseGetVcSummaryData?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: String?,
    @SerializedName("status")
    @Expose
    val status: String?
)
