package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myconvpayment.covpaymet.RequestToGenerateOrderIdForCovenience
import com.tormefen.mykia.utils.CommonUtils

/**
 * Creates an order id from the caller's request; the common header is added here.
 */
private suspend fun generateOrderIdLambda(
    apiService: ApiService,
    request: RequestToGenerateOrderIdForCovenience
) = apiService.createConvOrderId(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class GenerateOrderIdLambda(private val request: RequestToGenerateOrderIdForCovenience, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = generateOrderIdLambda(com.google.android.gms.internal.measurement.k2.e(Unit), request)
}
