/*
 * Gson request body of four nullable strings, each written under the key in its SerializedName.
 */
package com.tormefen.mykia.data.network.model.request.myconvpayment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Default Gson leaves null fields out of the JSON instead of sending null.
 */
data class RequestToUpdateAccessoriesPayment(
        @Expose
        @SerializedName("transId")
        val transId: String?,
        @Expose
        @SerializedName("orderId")
        val orderId: String?,
        @Expose
        @SerializedName("invcNo")
        val invcNo: String?,
        @Expose
        @SerializedName("dlvryChrg")
        val dlvryChrg: String?
)
