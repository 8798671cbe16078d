/*
 * Carries a start-charging result as plain strings: charge point id, cpo name, session id, start
 * status, status and target.
 */
package com.tormefen.mykia.data.network.model.response.startcharging

data class ResponseStartChargingData(
    val chargepoint_id: String,
    val cpo_name: String,
    val session_id: String,
    val start_status: String,
    val status: String,
    val target: String
)
