/*
 * Wraps a stop-charging reply's status, messages and detail data.
 */
package com.tormefen.mykia.data.network.model.response.stopcharging

data class ResponseAllStopCharging(
    val data: ResponseStopChargingData,
    val message: String,
    val messageList: Any,
    val status: String
)
