/*
 * Loads year drop-down values with only the standard header; with no parameters, every invoke
 * sends the same request.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class YearDropDownCall(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getYearDropDown(CommonUtils.getHeader())
    }
}
