/*
 * Holds a reschedule request as a Gson-mapped data class, with each property bound to a snake_case
 * JSON key.
 */
package com.tormefen.mykia.data.network.model.request.vc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable Strings, so dates and times pass through unchecked; under Gson's
 * default settings, null properties are left out of the serialized JSON.
 */
data class RequestVcReschedule(
    @SerializedName("vc_reason")
    @Expose
    val vcReason: String?,
    @SerializedName("start_time")
    @Expose
    val startTime: String?,

    @SerializedName("end_time")
    @Expose
    val endTime: String?,

    @SerializedName("dealer_no")
    @Expose
    val dealerNo: String?,

    @SerializedName("emp_no")
    @Expose
    val empNo: String?,

    @SerializedName("vc_date")
    @Expose
    val vc_date: String?,

    @SerializedName("username")
    @Expose
    val username: String?,

    @SerializedName("ro_no")
    @Expose
    val roNo: String?,

    @SerializedName("reason_comment")
    @Expose
    val comment: String?,

    @SerializedName("meeting_code")
    @Expose
    val meetingCode: String?,
)
