package com.tormefen.mykia.data.repository

/**
 * All states (ma/state/getAllStates), header only. Callers hand it to d.P as the request block; completion is the frame they pass along
 * and is not used.
 */
class HeaderOnlyTCall(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = com.google.android.gms.internal.measurement.k2.e(Unit).getAllStates(com.tormefen.mykia.utils.CommonUtils.getHeader())
}
