/*
 * Gson maps the JSON service-feedback response envelope onto this class: the question payload sits
 * under "data", next to a status and message. Every field is nullable, so a missing key yields
 * null.
 */
package com.tormefen.mykia.data.network.model.response.servicefeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseServiceFeedback(
    @Expose
    @SerializedName("data")
    val responseServiceFeedbackData: ResponseServiceFeedbackData?,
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
