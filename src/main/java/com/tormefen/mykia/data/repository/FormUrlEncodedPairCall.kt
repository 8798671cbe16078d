/*
 * Stores two strings and passes them in order, after the form-encoded header, to getVcDetails on
 * each invoke.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class FormUrlEncodedPairCall(
    private val firstValue: String,
    private val secondValue: String, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = with(k2.e(Unit)) {
        // Swapping the constructor arguments swaps them in this call.
        getVcDetails(CommonUtils.formUrlEncodeHeader, firstValue, secondValue)
    }
}
