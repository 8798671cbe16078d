package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestAddToCartAscByCat
import com.tormefen.mykia.utils.CommonUtils

/**
 * Goes to insertConvPart rather than addCartInfo; the request passes through with the header.
 */
private suspend fun addToCartAscByCatLambda(
    apiService: ApiService,
    request: RequestAddToCartAscByCat
) = apiService.insertConvPart(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class AddToCartAscByCatLambda(private val request: RequestAddToCartAscByCat, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = addToCartAscByCatLambda(com.google.android.gms.internal.measurement.k2.e(Unit), request)
}
