package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import unnamed.RequestMcPackageDetails
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the API with the common header and [request].
 */
suspend fun apiHeaderRequestLambda(apiService: ApiService, request: RequestMcPackageDetails) =
    apiService.getMcPackageDetails(CommonUtils.header, request)
