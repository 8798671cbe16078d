/*
 * Pairs one active-session data record with message, messageList and status fields.
 */
package com.tormefen.mykia.data.network.model.response.activesessions

data class ResponseAllActiveSessions(
    val data: ResponseAllActiveSessionsData,
    val message: String,
    val messageList: Any,
    val status: String
)
