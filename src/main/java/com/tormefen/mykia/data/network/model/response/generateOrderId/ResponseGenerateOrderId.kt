/*
 * Wraps that ID pair with a status, a message and an untyped message list.
 */
package com.tormefen.mykia.data.network.model.response.generateOrderId

data class ResponseGenerateOrderId(
    val `data`: ResponseDataGenerateId,
    val message: String,
    val messageList: Any,
    val status: String
)
