/*
 * Gson model of the ResponseGetVcSchedule reply envelope: the nested "data" object sits beside
 * top-level message, messageList and status strings.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must null-check before reading any field.
 */
data class ResponseGetVcSchedule(
    @SerializedName("data")
    @Expose
    val responseGetVcScheduleData: ResponseGetVcScheduleData?,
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
