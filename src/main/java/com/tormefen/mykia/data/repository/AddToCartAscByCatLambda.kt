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
