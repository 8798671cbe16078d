package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart
import com.tormefen.mykia.utils.CommonUtils

/**
 * Adds a cart item; the caller's request goes out with the common header.
 */
private suspend fun addToCartLambda(
    apiService: ApiService,
    request: RequestAddToCart
) = apiService.addCartInfo(CommonUtils.getHeader(), request)

/** The call above as the block ApiRepository hands to d.P (the frame argument is the caller's). */
class AddToCartLambda(private val request: RequestAddToCart, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = addToCartLambda(com.google.android.gms.internal.measurement.k2.e(Unit), request)
}
