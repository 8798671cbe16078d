/*
 * Loads the service calculator model list with only the standard header, wrapped as a suspending
 * call so that it runs inside a coroutine.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class ServiceCalculatorModelsCall(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getServiceCalculatorModels(CommonUtils.getHeader())
    }
}
