/*
 * Request body for starting a charging session at one connector of a location, with the caps in a
 * nested limits object.
 */
package com.tormefen.mykia.data.network.model.request.startCharging

data class RequestStartCharging(
    val connector_id: String,
    val location_id: String,
    val limits: RequestStartChargingLimits,
    val request: String,
    val target: String,
    val vehicle_id: String,
    val cpoName: String
)
