/*
 * Gson model of ResponseGetVcSchedule's "data" object, whose message and status are separate from
 * the envelope's own fields.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetVcScheduleData(
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("status")
    @Expose
    val status: String?
)
