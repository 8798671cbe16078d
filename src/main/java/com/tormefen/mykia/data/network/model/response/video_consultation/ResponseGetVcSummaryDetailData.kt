/*
 * Holds one video consultation summary as Gson maps it from JSON, with each property bound to its
 * snake_case key by @SerializedName. Every property is nullable, so a key missing from the
 * response leaves that property null instead of failing the parse.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Dates, times, statuses and hour_exceed stay as raw strings, and ratingAdded is a nullable
 * Boolean, so callers must do any parsing or comparison. Implementing java.io.Serializable lets an
 * instance travel in a Bundle or Intent extra.
 */
data class ResponseGetVcSummaryDetailData(
    @SerializedName("start_time")
    @Expose
    val startTime: String?,
    @SerializedName("end_time")
    @Expose
    val endTime: String?,
    @SerializedName("sa_code")
    @Expose
    val saCode: String?,
    @SerializedName("sa_name")
    @Expose
    val saName: String?,
    @SerializedName("vc_status_name")
    @Expose
    val vcStatusName: String?,
    @SerializedName("vc_status")
    @Expose
    val vcStatus: String?,
    @SerializedName("dealer_no")
    @Expose
    val dealerNo: String?,
    @SerializedName("vc_date")
    @Expose
    val vcDate: String?,
    @SerializedName("rating_added")
    @Expose
    val ratingAdded: Boolean?,
    @SerializedName("dlr_name")
    @Expose
    val dlrName: String?,
    @SerializedName("cust_name")
    @Expose
    val custName: String?,
    @SerializedName("vc_enabled")
    val vcEnabled: String?,
    @SerializedName("dlr_address")
    @Expose
    val dlrAddress: String?,
    @SerializedName("vhcl_reg_no")
    @Expose
    val vhclRegNo: String?,
    @SerializedName("meeting_code")
    @Expose
    val meetingCode: String?,
    @SerializedName("meeting_pass_code")
    @Expose
    val meetingPassCode: String?,
    @SerializedName("ro_no")
    @Expose
    val roNo: String?,
    @SerializedName("cust_code")
    @Expose
    val cust_code: String?,
    @SerializedName("hour_exceed")
    @Expose
    val hourExceed: String?
) : java.io.Serializable {
}
