/*
 * Gson-mapped envelope for the instance feedback questions response, with the question payload
 * under "data" and status text beside it.
 */
package com.tormefen.mykia.data.network.model.response.instancefeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves it null instead of failing parsing;
 * messageList is Any?, so its runtime type follows the JSON.
 */
data class ResponseInstanceFeedbackQuestions(
    @Expose
    @SerializedName("data")
    val responseInstanceFeedbackQuestionsData: ResponseInstanceFeedbackQuestionsData?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("status")
    val status: String?
)
