package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun advisorListContinuation(request: RequestGetAdvisorList): Any? =
    k2.e(Unit).getServiceAdvisorList(CommonUtils.header, request)

/**
 * The call above as the request block ApiRepository hands to d.P; completion is the frame it
 * passes along and is not used.
 */
class AdvisorListContinuation(private val request: RequestGetAdvisorList, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = advisorListContinuation(request)
}
