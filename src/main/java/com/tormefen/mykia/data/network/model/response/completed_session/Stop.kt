/*
 * Holds a Long time and a reason string for a stop.
 */
package com.tormefen.mykia.data.network.model.response.completed_session

data class Stop(
    val at_time: Long,
    val reason: String
)
