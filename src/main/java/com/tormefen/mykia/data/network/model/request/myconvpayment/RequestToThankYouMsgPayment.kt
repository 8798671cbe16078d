/*
 * Gson request body sending amt as a nullable JSON string; default settings omit it when null.
 */
package com.tormefen.mykia.data.network.model.request.myconvpayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestToThankYouMsgPayment(
        @Expose
        @SerializedName("amt")
        val amt: String?
)
