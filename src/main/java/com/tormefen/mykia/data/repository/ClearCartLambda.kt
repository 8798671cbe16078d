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
