/*
 * Carries one meter reading: a Long timestamp, an Int watt-hour count and a nullable soc string.
 */
package com.tormefen.mykia.data.network.model.response.completed_session

data class LastMeter(
    val at_time: Long,
    val running_energy_wh: Int,
    val soc: String?
)
