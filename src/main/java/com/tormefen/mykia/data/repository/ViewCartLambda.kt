package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestViewCart
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the API with the common header and [cart].
 */
suspend fun viewCartLambda(apiService: ApiService, cart: RequestViewCart) =
    apiService.getConvCartInfo(CommonUtils.header, cart)
