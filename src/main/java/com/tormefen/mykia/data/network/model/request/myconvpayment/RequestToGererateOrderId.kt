/*
 * Gson request body pairing the Float amt with three nullable strings under matching JSON keys.
 */
package com.tormefen.mykia.data.network.model.request.myconvpayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Being non-null, amt is always written as a JSON number, even when 0.
 */
data class RequestToGererateOrderId(
        @Expose
        @SerializedName("amt")
        val amt: Float,
        @Expose
        @SerializedName("dealerId")
        val dealerId: String?,
        @Expose
        @SerializedName("invcNo")
        val invcNo: String?,
        @Expose
        @SerializedName("accOrderDetails")
        val accOrderDetails: String?
)
