/*
 * Gathers the ids and remark that a sales or service feedback submission sends, each nullable and
 * bound to its Gson key.
 */
package com.tormefen.mykia.data.network.model.request.sales_service_feedback_submit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestSalesServiceComplaintFeedback(

    @SerializedName("cityId")
    @Expose
    val cityId: Int?,
    @SerializedName("dealerId")
    @Expose
    val dealerId: Int?,
    @SerializedName("feedbackRemark")
    @Expose
    val feedbackRemark: String?,
    @SerializedName("modelId")
    @Expose
    val modelId: Int?,
    @SerializedName("parentFeedbackType")
    @Expose
    val parentFeedbackType: String?,
    @SerializedName("stateId")
    @Expose
    val stateId: Int?
)
