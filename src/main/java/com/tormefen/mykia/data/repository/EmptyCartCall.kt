/*
 * Holds one RequestEmptyCart. Invoking it as a suspend function reads the headers from
 * CommonUtils.getHeader and passes both to emptyCart, returning the reply untyped.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.utils.CommonUtils

class EmptyCartCall(private val emptyCartRequest: RequestEmptyCart, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        // The headers are read inside invoke, so they reflect the moment the call actually runs.
        val mHeaders = CommonUtils.getHeader()
        return apiService.emptyCart(mHeaders, emptyCartRequest)
    }
}
