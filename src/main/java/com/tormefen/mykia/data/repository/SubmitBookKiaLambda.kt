package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import com.tormefen.mykia.utils.CommonUtils

// k2.e yields the API service used for the call
suspend fun submitBookKiaLambda(request: RequestSubmitBookKia) = k2.e(Unit).submitBookOnline(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class SubmitBookKiaLambda(private val request: RequestSubmitBookKia, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = submitBookKiaLambda(request)
}
