package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myconvpayment.RequestToGererateOrderId
import com.tormefen.mykia.utils.CommonUtils

/**
 * Each time the lambda is invoked it sends a new generateConvOrderId call, so invoking it twice
 * sends two requests.
 */
fun generateOrderIdLambda2(generateOrderIdLambda: RequestToGererateOrderId): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.generateConvOrderId(header, generateOrderIdLambda)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class GenerateOrderIdLambda2(private val request: RequestToGererateOrderId, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = generateOrderIdLambda2(request)()
}
