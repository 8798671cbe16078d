package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestSubmitMcPrefDealer
import com.tormefen.mykia.utils.CommonUtils

/**
 * Header is read fresh on each call; the request body passes through unchanged.
 */
private suspend fun submitMcPrefDealerLambda(
    apiService: ApiService,
    request: RequestSubmitMcPrefDealer
) = apiService.submitMcPrefDealer(CommonUtils.getHeader(), request)
