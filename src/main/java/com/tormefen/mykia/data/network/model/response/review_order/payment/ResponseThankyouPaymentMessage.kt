/*
 * Gson envelope for the thank-you payment reply, where only status and message are typed and data
 * and messageList stay untyped as Any.
 */
package com.tormefen.mykia.data.network.model.response.review_order.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResponseThankyouPaymentMessage(

	@Expose @SerializedName("data") val data : Any?,
	@Expose @SerializedName("message") val message : String?,
	@Expose @SerializedName("messageList") val messageList : Any?,
	@Expose @SerializedName("status") val status : String?
)
