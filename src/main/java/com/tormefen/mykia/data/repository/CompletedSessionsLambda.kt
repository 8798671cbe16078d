package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.chargingcompleted.RequestCompletedSessions
import com.tormefen.mykia.utils.CommonUtils

/**
 * Wraps both ids into one request body; the argument order must stay sessionId, then userId.
 */
private suspend fun completedSessionsLambda(
    apiService: ApiService, sessionId: String, userId: String
) = apiService.getActiveSessions(
    CommonUtils.getHeader(),
    RequestCompletedSessions(sessionId, userId)
)
