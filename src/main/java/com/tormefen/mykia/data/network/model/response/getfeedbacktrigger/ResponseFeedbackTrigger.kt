/*
 * Wraps the feedback-trigger response: status and message strings, an untyped messageList that
 * Gson fills with generic JSON structures, and a nullable DataFeedbackTrigger payload.
 */
package com.tormefen.mykia.data.network.model.response.getfeedbacktrigger

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseFeedbackTrigger(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("messageList")
    val messageList: Any?,
    @Expose
    @SerializedName("data")
    val data: DataFeedbackTrigger?
)
