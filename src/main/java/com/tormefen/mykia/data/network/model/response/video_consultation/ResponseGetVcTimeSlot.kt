/*
 * Outer envelope of a time slot response: status, message and messageList strings wrap a nested
 * data object that carries the slot list.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetVcTimeSlot(
    @SerializedName("data")
    @Expose
    val data: ResponseGetVcTimeSlotData,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: String?,
    @SerializedName("status")
    @Expose
    val status: String?
) {
}
