/*
 * Holds the amount, merchant id and order id read by Gson; all nullable, so absent keys stay null.
 */
package com.tormefen.mykia.data.network.model.response.submitbookkia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataSubmitBookKia(
    @Expose @SerializedName("amount") val amount: Int?,
    @Expose @SerializedName("merchantId") val merchantId: String?,
    @Expose @SerializedName("order_id") val orderId: String?
    )
