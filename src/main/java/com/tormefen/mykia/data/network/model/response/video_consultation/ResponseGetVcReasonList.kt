/*
 * Holds the two reason lists under their JSON keys; one array serves rescheduling and the other
 * cancellation, and both use the same entry type.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

public data class ResponseGetVcReasonList(
    @Expose
    @SerializedName("mykia_vc_reschedule_reason")
    val responseGetVcRescheduleReasonData: ArrayList<ResponseGetVcReasonDataDetail>?,
    @Expose
    @SerializedName("mykia_vc_cancel_reason")
    val responseGetVcCancelReasonData: ArrayList<ResponseGetVcReasonDataDetail>?,
)
