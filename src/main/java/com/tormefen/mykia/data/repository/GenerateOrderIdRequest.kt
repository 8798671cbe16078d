/*
 * Sends the whole order-id request body to generatePartPaymentOrderId with the
 * CommonUtils.getHeader header and returns that call's result.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.gererateOrderId.RequestGenerateOrderId
import com.tormefen.mykia.utils.CommonUtils

suspend fun generateOrderIdRequest(apiService: ApiService, body: RequestGenerateOrderId) =
    apiService.generatePartPaymentOrderId(CommonUtils.getHeader(), body)
