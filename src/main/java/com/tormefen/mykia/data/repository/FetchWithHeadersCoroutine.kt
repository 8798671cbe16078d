package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Only headers are passed, because getBrochureDocument takes no request body.
 */
suspend fun fetchWithHeadersCoroutine(
    apiService: ApiService
): Any? {

    return apiService.getBrochureDocument(CommonUtils.header)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FetchWithHeadersCoroutine(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchWithHeadersCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit))
}
