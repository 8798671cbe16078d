/*
 * JSON body for cancelling a VC, carrying the date, reason and comment plus the meeting, dealer,
 * employee, sa_name and sa_mobile values.
 */
package com.tormefen.mykia.data.network.model.request.vc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property comment is serialized under the key reason_comment, so renaming it in Kotlin leaves
 * the JSON unchanged.
 */
data class RequestVcCancel(
    @Expose @SerializedName("vc_date") val vcDate: String?,
    @Expose @SerializedName("vc_reason") val vcReason: String?,
    @Expose @SerializedName("emp_no") val empNo: String?,
    @Expose @SerializedName("dealer_no") val dealerNo: String?,
    @Expose @SerializedName("username") val username: String?,
    @Expose @SerializedName("sa_name") val saName: String?,
    @Expose @SerializedName("sa_mobile") val saMobile: String?,
    @Expose @SerializedName("reason_comment") val comment: String?,
    @Expose @SerializedName("meeting_code") val meetingCode: String?
)
