package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestCheckPrice
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the API with the form-url-encoded header and the fields of [price].
 */
suspend fun checkPriceLambda(apiService: ApiService, price: RequestCheckPrice) =
    apiService.getQuotationDetails(CommonUtils.formUrlEncodeHeader, price.modelCode, price.vrntCode, price.stateCode, price.cityCode, price.clrCode)
