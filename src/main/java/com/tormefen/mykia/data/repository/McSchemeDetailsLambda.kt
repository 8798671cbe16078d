package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the API with the common header and [details].
 */
suspend fun mcSchemeDetailsLambda(apiService: ApiService, details: RequestMcSchemeDetails) =
    apiService.getMcSchemeDetails(CommonUtils.header, details)
