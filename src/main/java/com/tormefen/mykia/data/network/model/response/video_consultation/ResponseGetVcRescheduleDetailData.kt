/*
 * Holds the innermost object of the reschedule reply, which keeps only a message string read from
 * the "message" key.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

public data class ResponseGetVcRescheduleDetailData(
    @Expose
    @SerializedName("message")
    val message: String?
)
