/*
 * Top-level feedback submission reply that wraps the Data payload with an outer message, status
 * and an untyped messageList.
 */
package com.tormefen.mykia.data.network.model.response.feedback_submit_dialog_service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because messageList is typed Any?, Gson keeps whatever JSON arrives there as generic maps, lists
 * or primitives.
 */
data class ResponseSubmitFeedbackServiceDialog(
    @Expose
    @SerializedName("data")
    val data: Data?,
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
