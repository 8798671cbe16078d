package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Fetches with the common header alone; nothing from the caller shapes the request.
 */
private suspend fun headerOnlyLambda(apiService: ApiService) =
    apiService.fetchData(CommonUtils.getHeader())
