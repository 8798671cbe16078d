/*
 * Holds the JSON envelope of an expenditure summary reply: a nullable list of summary rows plus
 * status and message text.
 */
package com.tormefen.mykia.data.network.model.response.expendituresummary

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data stays null when the reply has no data key.
 */
data class ResponseGetExpenditureSummary(
    @SerializedName("data")
    @Expose
    val `data`: ArrayList<ResponseGetExpenditureSummaryData>?,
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
