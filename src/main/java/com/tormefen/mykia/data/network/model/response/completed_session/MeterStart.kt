/*
 * Carries a meter reading with a Long timestamp and Int watt-hour count, but no soc.
 */
package com.tormefen.mykia.data.network.model.response.completed_session

data class MeterStart(
    val at_time: Long,
    val running_energy_wh: Int
)
