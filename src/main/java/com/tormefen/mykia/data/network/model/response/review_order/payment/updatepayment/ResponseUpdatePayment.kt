/*
 * Wraps the payment update reply, which has a top-level message and status plus a separate status
 * inside data.
 */
package com.tormefen.mykia.data.network.model.response.review_order.payment.updatepayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves each field null when its key is absent, so callers must check data before reading
 * its msg.
 */
data class ResponseUpdatePayment(
        @Expose
        @SerializedName("data") val data: DataUpdatePayment?,
        @Expose
        @SerializedName("message") val message: String?,
        @Expose
        @SerializedName("messageList") val messageList: Any?,
        @Expose
        @SerializedName("status") val status: String?
)
