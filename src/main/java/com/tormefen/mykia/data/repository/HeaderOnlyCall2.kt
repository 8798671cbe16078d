/*
 * Requests the list of all states with only the standard header; the call has no parameters, so
 * each invoke repeats the same request.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class HeaderOnlyCall2(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getAllStates(CommonUtils.getHeader())
    }
}
