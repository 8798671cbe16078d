/*
 * Sends a request to remove accessories from the cart through ApiService, with the header from
 * CommonUtils attached.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeleteAccessories
import com.tormefen.mykia.utils.CommonUtils

/**
 * The header is fetched anew on every call.
 */
private suspend fun deleteAccessoriesLambda(
    apiService: ApiService,
    request: RequestDeleteAccessories
) = apiService.deleteAccessoriesFromCart(CommonUtils.getHeader(), request)
