/*
 * Gson envelope for an order-generation reply, with a status and a message around a DataOrderId
 * payload.
 */
package com.tormefen.mykia.data.network.model.response.review_order.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a JSON key that is absent is left as null, and messageList keeps
 * whatever shape Gson parses into Any.
 */
data class ResponseOrderGereration(
	@Expose @SerializedName("data") val data : DataOrderId?,
	@Expose @SerializedName("message") val message : String?,
	@Expose @SerializedName("messageList") val messageList : Any?,
	@Expose @SerializedName("status") val status : String?
)
