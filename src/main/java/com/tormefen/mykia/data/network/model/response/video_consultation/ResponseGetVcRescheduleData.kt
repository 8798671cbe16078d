/*
 * Holds the inner "data" object of the reschedule reply, which carries its own status and message
 * as well as the deeper detail object.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public data class ResponseGetVcRescheduleData(
    @Expose
    @SerializedName("data")
    val responseGetVcRescheduleDetailData: ResponseGetVcRescheduleDetailData?,
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
)
