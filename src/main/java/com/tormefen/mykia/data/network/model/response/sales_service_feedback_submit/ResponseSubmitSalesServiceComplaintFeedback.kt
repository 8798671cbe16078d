/*
 * Wraps the submit reply: status and message strings, an untyped messageList, and the saved record
 * parsed as Data.
 */
package com.tormefen.mykia.data.network.model.response.sales_service_feedback_submit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data is null when the key is absent or JSON null.
 */
data class ResponseSubmitSalesServiceComplaintFeedback(
    @SerializedName("data")
    @Expose
    val data: Data?,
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
