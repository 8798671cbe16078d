/*
 * Carries one charge point's stop-charging result: overall and stop statuses, target, and any
 * error code with description.
 */
package com.tormefen.mykia.data.network.model.response.stopcharging

data class ResponseStopChargingData(
    val chargePointId: String,
    val cpo_name: String,
    val error_code: String,
    val error_description: String,
    val status: String,
    val stopStatus: String,
    val target: String
)
