package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.utils.CommonUtils

/**
 * Same header-then-request shape as most other calls in this package.
 */
suspend fun emptyCart(requestEmptyCart: RequestEmptyCart) =
    k2.e(Unit).emptyCart(CommonUtils.getHeader(), requestEmptyCart)

/** The call above as the block ApiRepository hands to d.P (the frame argument is the caller's). */
class EmptyCartLambda2(private val request: RequestEmptyCart, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = emptyCart(request)
}
