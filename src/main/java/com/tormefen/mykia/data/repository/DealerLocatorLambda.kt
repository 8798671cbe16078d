package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestDealerLocator
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the API with the form-url-encoded header and the fields of [locator].
 */
suspend fun dealerLocatorLambda(apiService: ApiService, locator: RequestDealerLocator) =
    apiService.getDealersByStateCity(CommonUtils.formUrlEncodeHeader, locator.dealerCategoryId, locator.city, locator.state, locator.origin)
