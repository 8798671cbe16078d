package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestCheckPrice
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the API with the form-url-encoded header and the fields of [price].
 */
suspend fun checkPriceLambda(apiService: ApiService, price: RequestCheckPrice) =
    apiService.getQuotationDetails(CommonUtils.formUrlEncodeHeader, price.modelCode, price.vrntCode, price.stateCode, price.cityCode, price.clrCode)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class CheckPriceLambda(private val price: RequestCheckPrice, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = checkPriceLambda(com.google.android.gms.internal.measurement.k2.e(Unit), price)
}
