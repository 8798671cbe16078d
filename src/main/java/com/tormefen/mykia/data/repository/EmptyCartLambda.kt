package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.utils.CommonUtils

/**
 * Empties the cart; the caller builds the request, and this only attaches the header.
 */
private suspend fun emptyCartLambda(
    apiService: ApiService,
    request: RequestEmptyCart
) = apiService.emptyCart(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class EmptyCartLambda(private val request: RequestEmptyCart, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = emptyCartLambda(com.google.android.gms.internal.measurement.k2.e(Unit), request)
}
