package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService

/**
 * Passes the fixed key "A" and no headers to getAppVersion.
 */
suspend fun fetchWithFixedKeyCoroutine(
    apiService: ApiService
): Any? {

    return apiService.getAppVersion("A")
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FetchWithFixedKeyCoroutine(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetchWithFixedKeyCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit))
}
