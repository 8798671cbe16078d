/*
 * Holds the outer envelope of the reschedule reply; server text can appear at three depths: here,
 * in data.message and in data.data.message.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public data class ResponseGetVcReschedule(
    @Expose
    @SerializedName("data")
    val responseGetVcRescheduleData: ResponseGetVcRescheduleData?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: String?,
    @Expose
    @SerializedName("status")
    val status: String?,
)
