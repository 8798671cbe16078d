/*
 * Fetches exchange variants by sending the whole request object with the standard header, wrapped
 * as a suspending call for coroutine callers.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestVariantlExchange
import com.tormefen.mykia.utils.CommonUtils

class VariantExchangeCall(private val request: RequestVariantlExchange, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    /**
     * The result comes back as Any?, so callers must cast it to the expected type.
     */
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getExchangeVariants(CommonUtils.getHeader(), request)
    }
}
