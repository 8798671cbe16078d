package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import com.tormefen.mykia.utils.CommonUtils

/**
 * Posts the advisor-list request with CommonUtils.header; callers cast the untyped result.
 */
suspend fun getAdvisorListCoroutine(
    apiService: ApiService,
    data: RequestGetAdvisorList
): Any? {

    return apiService.getServiceAdvisorList(CommonUtils.header,data)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class GetAdvisorListCoroutine(private val data: RequestGetAdvisorList, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = getAdvisorListCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit), data)
}
