/*
 * Wraps the feedback dialog reply, with the payload in data and the outcome in message and status,
 * while messageList stays untyped.
 */
package com.tormefen.mykia.data.network.model.response.feedback_dialog_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseFeedbackDialog(
    @SerializedName("data")
    @Expose
    val `data`: Data?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("messageList")
    @Expose
    val messageList: Any?,
    @SerializedName("status")
    @Expose
    val status: String?
)
