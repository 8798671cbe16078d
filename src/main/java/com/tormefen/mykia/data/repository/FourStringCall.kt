/*
 * Wraps a complaint feedback request that takes four strings as a suspending call; the strings are
 * forwarded by position after the form-encoded header.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * first through fourth reach getComplaintFeedback in constructor order, so callers must pass them
 * in that signature's order.
 */
class FourStringCall(private val first: String, private val second: String, private val third: String, private val fourth: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getComplaintFeedback(CommonUtils.getFormUrlEncodeHeader(), first, second, third, fourth)
    }
}
