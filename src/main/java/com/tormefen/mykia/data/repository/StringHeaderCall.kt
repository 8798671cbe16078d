/*
 * Fetches cost calculator engines for one string value, sent with the form-encoded header, as a
 * suspending no-argument call.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class StringHeaderCall(private val value: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getCostCalculatorEngines(CommonUtils.getFormUrlEncodeHeader(), value)
    }
}
