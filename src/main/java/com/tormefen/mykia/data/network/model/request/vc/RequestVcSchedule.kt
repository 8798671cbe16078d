/*
 * Holds a schedule request for Gson; its keys match RequestVcReschedule, except that it adds
 * vhcl_reg_no and vin and drops reason_comment and meeting_code.
 */
package com.tormefen.mykia.data.network.model.request.vc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, and no value is validated before it is serialized.
 */
data class RequestVcSchedule(
    @SerializedName("vhcl_reg_no")
    @Expose
    val vhclRegNo: String?,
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

    @SerializedName("vin")
    @Expose
    val vin: String?,

    @SerializedName("vc_reason")
    @Expose
    val vcReason: String?,
)
