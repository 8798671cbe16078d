/*
 * Holds one video consultation record decoded by Gson from a JSON response. Gson matches each
 * property to the JSON key in its @SerializedName annotation, not to the Kotlin name. Every scalar
 * value is kept as a nullable String, including status codes, ratings, times and the enabled flag.
 * The nested survey answers arrive as a list of Survey objects.
 */
package com.tormefen.mykia.data.network.model.response.video_consultation

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * A key missing from the JSON leaves its property null, so callers must null-check each field
 * before use. Only hourExceed, survey and vcDuration are declared var, so those alone can be
 * reassigned after parsing. Equality, hashCode and copy still cover every property.
 */
data class ResponseVcList(

    @SerializedName("cust_code")
    val cust_code: String?,
    @SerializedName("sa_code")
    val sa_code: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("vc_status_name")
    val vcStatusName: String?,
    @SerializedName("emailId")
    val emailId: String?,
    @SerializedName("vc_enabled")
    val vcEnabled: String?,
    @SerializedName("vc_status")
    val vcStatus: String?,
    @SerializedName("dealer_no")
    val dealerNo: String?,
    @SerializedName("ro_no")
    val roNo: String?,
    @SerializedName("cust_name")
    val cust_name: String?,
    @SerializedName("sa_name")
    val sa_name: String?,
    @SerializedName("sa_mobile")
    val sa_mobile: String?,
    @SerializedName("cust_mob")
    val cust_mob: String?,
    @SerializedName("vhcl_reg_no")
    val vhcl_reg_no: String?,
    @SerializedName("dlr_name")
    val dlrName: String?,
    @SerializedName("dlr_address")
    val dlrAddress: String?,
    @SerializedName("vc_date")
    val vcDate: String?,
    @SerializedName("vc_ratings")
    val vcRatings: String?,
    @SerializedName("vc_comments")
    val vcComments: String?,
    @SerializedName("meeting_url")
    val meetingUrl: String?,
    @SerializedName("meeting_code")
    val meetingCode: String?,
    @SerializedName("meeting_pass_code")
    val meetingPassCode: String?,
    @SerializedName("vc_reason")
    val vcReason: String?,
    @SerializedName("vc_reason_name")
    val vcReasonName: String?,
    @SerializedName("reason_comment")
    val vcReasonComment: String?,
    @SerializedName("hour_exceed")
    var hourExceed: String?,
    @SerializedName("survey")
    var survey:  ArrayList<Survey>?,
    @SerializedName("vc_duration")
    var vcDuration: String?
)
