/*
 * Requests service history by date, forwarding two strings in constructor order after the
 * form-encoded header, as a deferred suspending call.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class TwoStringCall(private val first: String, private val second: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getServiceHistoryByDate(CommonUtils.getFormUrlEncodeHeader(), first, second)
    }
}
