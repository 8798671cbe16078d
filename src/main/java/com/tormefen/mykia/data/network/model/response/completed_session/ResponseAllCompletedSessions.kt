/*
 * Wraps the sessions data with status and message strings, while messageList stays an untyped Any.
 */
package com.tormefen.mykia.data.network.model.response.completed_session

data class ResponseAllCompletedSessions(
    val data: ResponseCompletedSessionsData,
    val message: String,
    val messageList: Any,
    val status: String
)
