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

/** The call above as the block ApiRepository hands to d.P (the frame argument is the caller's). */
class ClearCartLambda(private val request: RequestEmptyCart, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = clearCartLambda(com.google.android.gms.internal.measurement.k2.e(Unit), request)
}
