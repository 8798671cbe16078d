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

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class CompletedSessionsLambda(private val sessionId: String, private val userId: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = completedSessionsLambda(com.google.android.gms.internal.measurement.k2.e(Unit), sessionId, userId)
}
