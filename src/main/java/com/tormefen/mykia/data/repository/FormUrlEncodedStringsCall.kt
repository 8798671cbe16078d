/*
 * Stores two strings and hands them unchanged, first then second, to getConvAccessories each time
 * the object is invoked.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class FormUrlEncodedStringsCall(
    private val firstValue: String,
    private val secondValue: String, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(k2.e(Unit)) {
        getConvAccessories(CommonUtils.formUrlEncodeHeader, firstValue, secondValue)
    }
}
