/*
 * Wraps one cart request as a no-argument suspend function. When it is invoked, it sends the
 * request with CommonUtils.header through ApiService.addCartInfo and returns that call's result as
 * Any?.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart
import com.tormefen.mykia.utils.CommonUtils

class AddToCartLambda2(val cart: RequestAddToCart, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.addCartInfo(CommonUtils.header, cart)
    }
}
