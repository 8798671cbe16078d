/*
 * Holds the msg and status strings that Gson reads from the data object of a payment update reply.
 */
package com.tormefen.mykia.data.network.model.response.review_order.payment.updatepayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataUpdatePayment(
    @Expose
    @SerializedName("msg")
    val msg: String?,
    @Expose
    @SerializedName("status")
    val status: String?
)
