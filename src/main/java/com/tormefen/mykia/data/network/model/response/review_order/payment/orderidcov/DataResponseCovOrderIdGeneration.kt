/*
 * Gson model for the order-id payload, which carries a list of TransferDetail entries next to the
 * amount and the order id.
 */
package com.tormefen.mykia.data.network.model.response.review_order.payment.orderidcov

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataResponseCovOrderIdGeneration(

	@Expose @SerializedName("amount") val amount : Int?,
	@Expose @SerializedName("order_id") val orderId : String?,
	@Expose @SerializedName("transferDetails") val transferDetails : List<TransferDetail>?
)
