/*
 * One time slot entry, keeping start and end times as unparsed strings alongside the dealer_no,
 * sa_code and ro_no values it belongs to, and any of these may be null.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseGetVcTimeSlotDetailData(
    @SerializedName("dealer_no")
    @Expose
    val dealerNo: String?,
    @SerializedName("end_time")
    @Expose
    val endTime: String?,
    @SerializedName("ro_no")
    @Expose
    val roNo: String?,
    @SerializedName("sa_code")
    @Expose
    val saCode: String?,
    @SerializedName("start_time")
    @Expose
    val startTime: String?
) {
}
