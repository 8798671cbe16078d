/*
 * Carries an order's amount, its ID from the "order_id" key and its list of transfer entries; any
 * of these may be null.
 */
package com.tormefen.mykia.data.network.model.response.orderidgeneration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("amount")
    val amount: Int?,
    @Expose
    @SerializedName("order_id")
    val orderId: String?,
    @Expose
    @SerializedName("transferDetails")
    val transferDetails: List<TransferDetail>?
)
