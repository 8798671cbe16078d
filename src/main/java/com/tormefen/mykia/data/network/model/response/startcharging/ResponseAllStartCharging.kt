/*
 * Wraps a ResponseStartChargingData payload with top-level status and message strings; messageList
 * is typed only as Any.
 */
package com.tormefen.mykia.data.network.model.response.startcharging

data class ResponseAllStartCharging(
    val `data`: ResponseStartChargingData,
    val message: String,
    val messageList: Any,
    val status: String
)
