package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.response.RequestGetBrosure
import com.tormefen.mykia.utils.CommonUtils

/**
 * The header is rebuilt on every call; nothing here caches it.
 */
suspend fun viewBrochureDocument(request: RequestGetBrosure) =
    k2.e(Unit).viewBrochureDocument(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class BrochureLambda(private val request: RequestGetBrosure, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewBrochureDocument(request)
}
