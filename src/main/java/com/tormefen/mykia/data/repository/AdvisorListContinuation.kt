package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun advisorListContinuation(request: RequestGetAdvisorList): Any? =
    k2.e(Unit).getServiceAdvisorList(CommonUtils.header, request)

/** The call above as the block ApiRepository hands to d.P (the frame argument is the caller's). */
class AdvisorListContinuation(private val request: RequestGetAdvisorList, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = advisorListContinuation(request)
}
