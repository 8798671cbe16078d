/*
 * Gson envelope whose data field holds a DataResponseCovOrderIdGeneration, beside a status, a
 * message and an untyped messageList, all of them nullable.
 */
package com.tormefen.mykia.data.network.model.response.review_order.payment.orderidcov

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseCovOrderIdGeneration(

	@Expose @SerializedName("data") val data : DataResponseCovOrderIdGeneration?,
	@Expose @SerializedName("message") val message : String?,
	@Expose @SerializedName("messageList") val messageList : Any?,
	@Expose @SerializedName("status") val status : String?
)
