package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart
import com.tormefen.mykia.utils.CommonUtils

/**
 * Adds a cart item; the caller's request goes out with the common header.
 */
private suspend fun addToCartLambda(
    apiService: ApiService,
    request: RequestAddToCart
) = apiService.addCartInfo(CommonUtils.getHeader(), request)
