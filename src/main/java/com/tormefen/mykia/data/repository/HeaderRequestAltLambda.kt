package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

// k2.e yields the API service used for the call
suspend fun headerRequestAltLambda() = k2.e(Unit).deleteCustomer(CommonUtils.getHeader())

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class HeaderRequestAltLambda(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = headerRequestAltLambda()
}
