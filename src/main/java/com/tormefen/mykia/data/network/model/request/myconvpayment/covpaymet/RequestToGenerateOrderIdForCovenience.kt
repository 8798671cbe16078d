/*
 * Gson request body for generating an order id, grouping a dealer id, the four amount-and-flag
 * objects, a total, an invoice number and order details text.
 */
package com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only totalAmt is non-nullable, so it is always written.
 */
data class RequestToGenerateOrderIdForCovenience(
    @SerializedName("dealerId")
    @Expose
    val dealerId: Int?,
    @SerializedName("ew")
    @Expose
    val ew: Ew?,
    @SerializedName("mc")
    @Expose
    val mc: Mc?,
    @SerializedName("mcf")
    @Expose
    val mcf: Mcf?,
    @SerializedName("mcp")
    @Expose
    val mcp: Mcp?,
    @SerializedName("totalAmt")
    @Expose
    val totalAmt: Float,
    @SerializedName("invcNo")
    @Expose
    val invcNo: String?,
    @SerializedName("convOrderDetails")
    @Expose
    val convOrderDetails: String?,
)
