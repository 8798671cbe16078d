package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService

/**
 * Passes no headers, unlike the other calls in this package.
 */
suspend fun fetchWithoutHeadersCoroutine(
    apiService: ApiService
): Any? {

    return apiService.getVcReasons()
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FetchWithoutHeadersCoroutine(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchWithoutHeadersCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit))
}
