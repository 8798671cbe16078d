/*
 * Wraps the completed-sessions call as a suspend lambda that sends the CommonUtils header with a
 * body built from its two strings.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.chargingcompleted.RequestCompletedSessions
import com.tormefen.mykia.utils.CommonUtils

class CompletedSessionsRequest(private val arg1: String, private val arg2: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        // The body is rebuilt on each invoke, keeping arg1 then arg2 order.
        return api.getCompletedSessions(CommonUtils.header, RequestCompletedSessions(arg1, arg2))
    }
}
