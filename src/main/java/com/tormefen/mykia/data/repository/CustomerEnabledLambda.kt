package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the API with the common header.
 */
suspend fun customerEnabledLambda(apiService: ApiService) =
    apiService.isCustomerEnabled(CommonUtils.header)
