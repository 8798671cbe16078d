/*
 * Gson model for the order data in an order-generation reply, with a nullable amount, merchant id
 * and order id.
 */
package com.tormefen.mykia.data.network.model.response.review_order.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataOrderId(

	@Expose @SerializedName("amount") val amount : Int?,
	@Expose @SerializedName("merchantId") val merchantId : String?,
	@Expose @SerializedName("order_id") val orderId : String?
)
