/*
 * Request body for stopping a charging session, identified by its session id.
 */
package com.tormefen.mykia.data.network.model.request.stopCharging

data class RequestStopCharging(
    val cpoName: String,
    val request: String,
    val session_id: String,
    val target: String
)
