package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService

/**
 * Calls the API with [text] and no header.
 */
suspend fun stringQueryLambda(apiService: ApiService, text: String) =
    apiService.getVinByRegNo(text)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class StringQueryLambda(private val text: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = stringQueryLambda(com.google.android.gms.internal.measurement.k2.e(Unit), text)
}
