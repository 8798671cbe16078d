/*
 * Gson request body for a feedback submission, with one nullable property for each JSON key. The
 * Kotlin properties use camelCase, while @SerializedName keeps the snake_case and mixed-case wire
 * names such as follup_No. Renaming a property therefore leaves the JSON unchanged, but editing an
 * annotation string changes the key that is sent.
 */
package com.tormefen.mykia.data.network.model.request.feedbacksubmit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestFeedbackDialogService (
    @Expose @SerializedName("cmpn_no")
    val cmpnNo: String?,
    @Expose @SerializedName("corp_no")
    val corpNo: String?,
    @Expose @SerializedName("crte_emp_no")
    val crteEmpNo: String?,
    @Expose @SerializedName("cust_no")
    val custNo: String?,
    @Expose @SerializedName("cust_phone_no")
    val custPhoneNo: String?,
    @Expose @SerializedName("dlr_no")
    val dlrNo: String?,
    @Expose @SerializedName("exec_emp_no")
    val execEmpNo: String?,
    @Expose @SerializedName("feedbackType")
    val feedbackType: String?,
    @Expose @SerializedName("follup_No")
    val follupNo: String?,
    @Expose @SerializedName("questions")
    val questions: List<question?>?,
    @Expose @SerializedName("rdoRst")
    val rdoRst: String?,
    @Expose @SerializedName("rsch_type")
    val rschType: String?,
    @Expose @SerializedName("rst_remark")
    val rstRemark: String?,
    @Expose @SerializedName("sgmt_no")
    val sgmtNo: Int?,
    @Expose @SerializedName("svy_date")
    val svyDate: String?,
    @Expose @SerializedName("svy_final_score")
    val svyFinalScore: Int?,
    @Expose @SerializedName("svy_no")
    val svyNo: String?,
    @Expose @SerializedName("svy_rst_no")
    val svyRstNo: String?,
    @Expose @SerializedName("svy_time")
    val svyTime: String?,
    @Expose @SerializedName("svy_tmpl_no")
    val svyTmplNo: Int?,
    @Expose @SerializedName("svy_type")
    val svyType: String?,
    @Expose @SerializedName("trgt_type")
    val trgtType: String?,
    @Expose @SerializedName("tstdrv_id")
    val tstdrvId: String?,
    @Expose @SerializedName("updt_emp_no")
    val updtEmpNo: String?,
    @Expose @SerializedName("vin")
    val vin: String?
)
