/*
 * Top-level Gson reply to a feedback submit, wrapping the Data payload beside its own message and
 * status strings.
 */
package com.tormefen.mykia.data.network.model.response.instancefeedbacksubmit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * messageList is typed Any?, so its runtime shape follows whatever the JSON holds.
 */
data class ResponseInstanceFeedbackSubmit(
    @Expose
    @SerializedName("data")
    val `data`: Data?,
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
