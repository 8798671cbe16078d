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
