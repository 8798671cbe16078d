/*
 * Pairs a session id with a cpoName as two plain Strings.
 */
package com.tormefen.mykia.data.network.model.request.chargingcompleted

data class RequestCompletedSessions(
    val cpoName: String,
    val sessionId: String
)
