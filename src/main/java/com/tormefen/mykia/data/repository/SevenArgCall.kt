/*
 * Requests invoice print details as a deferred suspending call, sending the form-encoded header
 * followed by six stored values, seven arguments in all.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class SevenArgCall(private val token: String, private val userId: String, private val email: String, private val timestamp: Long, private val code: String, private val type: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    /**
     * Only timestamp is a Long; the other five values are strings passed in constructor order.
     */
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getInvoicePrintDetails(CommonUtils.getFormUrlEncodeHeader(), token, userId, email, timestamp, code, type)
    }
}
