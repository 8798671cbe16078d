package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.utils.CommonUtils

/**
 * Same endpoint and request type as emptyCartLambda; both attach the common header.
 */
private suspend fun clearCartLambda(
    apiService: ApiService,
    request: RequestEmptyCart
) = apiService.emptyCart(CommonUtils.getHeader(), request)

/**
 * The call above as the request block ApiRepository hands to d.P; completion is the frame it
 * passes along and is not used.
 */
class ClearCartLambda(private val request: RequestEmptyCart, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = clearCartLambda(com.google.android.gms.internal.measurement.k2.e(Unit), request)
}
