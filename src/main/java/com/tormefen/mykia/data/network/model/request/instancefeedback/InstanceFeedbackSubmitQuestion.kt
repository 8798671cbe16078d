/*
 * One question entry of a feedback answer; Gson serializes questionNo as question_no and rating
 * unchanged.
 */
package com.tormefen.mykia.data.network.model.request.instancefeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InstanceFeedbackSubmitQuestion(
    @SerializedName("question_no")
    @Expose
    val questionNo: String?,
    @SerializedName("rating")
    @Expose
    val rating: String?
)
