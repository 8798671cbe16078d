package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Passes only CommonUtils.header, because getCustomerStatus takes no request body.
 */
suspend fun fetchWithHeadersOnlyCoroutine(
    apiService: ApiService
): Any? {

    return apiService.getCustomerStatus(CommonUtils.header)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FetchWithHeadersOnlyCoroutine(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchWithHeadersOnlyCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit))
}
