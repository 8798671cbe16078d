/*
 * Describes one appointment slot as Gson reads it from a booking reply, with each property bound
 * to its JSON key by @SerializedName.
 */
package com.tormefen.mykia.data.network.model.response.live_service_booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Start and end times, total hours and enableAppointment all arrive as nullable text. Any time,
 * number or yes/no check built on them has to parse the string and deal with null first.
 */
data class TimeSlotVO(
    @Expose
    @SerializedName("apptEndTime")
    val apptEndTime: String?,
    @Expose
    @SerializedName("apptStartTime")
    val apptStartTime: String?,
    @Expose
    @SerializedName("bkngBkngNo")
    val bkngBkngNo: String?,
    @Expose
    @SerializedName("bkngDlrNo")
    val bkngDlrNo: String?,
    @Expose
    @SerializedName("bkngSvcAdvsr")
    val bkngSvcAdvsr: String?,
    @Expose
    @SerializedName("bkngTotalHours")
    val bkngTotalHours: String?,
    @Expose
    @SerializedName("enableAppointment")
    val enableAppointment: String?
)
