/*
 * Inner payload of a time slot response, holding its own message, success and status strings
 * beside a nullable list of slots that may be absent.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetVcTimeSlotData(
    @SerializedName("data")
    @Expose
    val data: ArrayList<ResponseGetVcTimeSlotDetailData>?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("success")
    @Expose
    val success: String?,
    @SerializedName("status")
    @Expose
    val status: String?
) {
}
