package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.utils.CommonUtils

/**
 * Empties the cart; the caller builds the request, and this only attaches the header.
 */
private suspend fun emptyCartLambda(
    apiService: ApiService,
    request: RequestEmptyCart
) = apiService.emptyCart(CommonUtils.getHeader(), request)
