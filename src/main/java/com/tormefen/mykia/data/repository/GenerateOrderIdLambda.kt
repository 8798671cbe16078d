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
