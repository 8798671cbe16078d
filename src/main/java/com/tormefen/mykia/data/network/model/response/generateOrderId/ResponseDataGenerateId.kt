/*
 * Carries a merchant ID and an order ID as immutable strings.
 */
package com.tormefen.mykia.data.network.model.response.generateOrderId

data class ResponseDataGenerateId(
    val merchantId: String,
    val orderId: String
)
