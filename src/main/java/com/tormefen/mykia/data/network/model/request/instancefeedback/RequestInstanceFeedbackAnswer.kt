/*
 * Feedback submission body that Gson turns into one JSON object, nesting each
 * InstanceFeedbackSubmitQuestion in its questions array.
 */
package com.tormefen.mykia.data.network.model.request.instancefeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Keys mix camelCase such as createdBy with snake_case dlr_no and ro_no; every field is nullable,
 * including the questions list.
 */
data class RequestInstanceFeedbackAnswer(
    @SerializedName("createdBy")
    @Expose
    val createdBy: String?,
    @SerializedName("dlr_no")
    @Expose
    val dlrNo: String?,
    @SerializedName("feedbackType")
    @Expose
    val feedbackType: String?,
    @SerializedName("overallRating")
    @Expose
    val overallRating: String?,
    @SerializedName("questions")
    @Expose
    val instanceFeedbackSubmitQuestions: List<InstanceFeedbackSubmitQuestion>?,
    @SerializedName("ro_no")
    @Expose
    val roNo: String?,
    @SerializedName("vin")
    @Expose
    val vin: String?,
    @SerializedName("visitType")
    @Expose
    val visitType: String?
)
