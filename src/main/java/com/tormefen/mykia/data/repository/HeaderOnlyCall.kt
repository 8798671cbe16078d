/*
 * Calls getInboxCount with only the shared header; no request data is held, so every invocation
 * sends the same arguments.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class HeaderOnlyCall(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = with(k2.e(Unit)) {
        getInboxCount(CommonUtils.header)
    }
}
