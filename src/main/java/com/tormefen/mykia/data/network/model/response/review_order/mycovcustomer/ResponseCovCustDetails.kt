/*
 * Top-level response envelope: Gson fills it first, then descends through data into the customer
 * record.
 */
package com.tormefen.mykia.data.network.model.response.review_order.mycovcustomer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Callers must null-check data before reading custDetail, whatever status reports.
 */
data class ResponseCovCustDetails(
    @SerializedName("data")
    @Expose
    val `data`: DataCovCustDetails?,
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
