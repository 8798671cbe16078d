/*
 * Optional caps for a charging session; each limit is a nullable string.
 */
package com.tormefen.mykia.data.network.model.request.startCharging

data class RequestStartChargingLimits(
    val energy_Wh: String?,
    val duration_mins: String?,
    val amount: String?
)
