/*
 * Wraps the account payment update reply, with the nested msg and status object in data beside
 * top-level message and status.
 */
package com.tormefen.mykia.data.network.model.response.review_order.payment.updateaccpayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because messageList is Any?, Gson accepts any JSON shape there and yields maps, lists, strings
 * or numbers.
 */
data class ResponseUpdateAccPayment(
        @Expose
        @SerializedName("data") val data: DataUpdateAccPayment?,
        @Expose
        @SerializedName("message") val message: String?,
        @Expose
        @SerializedName("messageList") val messageList: Any?,
        @Expose
        @SerializedName("status") val status: String?
)
