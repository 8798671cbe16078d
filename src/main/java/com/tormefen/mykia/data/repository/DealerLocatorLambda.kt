package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestDealerLocator
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the API with the form-url-encoded header and the fields of [locator].
 */
suspend fun dealerLocatorLambda(apiService: ApiService, locator: RequestDealerLocator) =
    apiService.getDealersByStateCity(CommonUtils.formUrlEncodeHeader, locator.dealerCategoryId, locator.city, locator.state, locator.origin)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class DealerLocatorLambda(private val locator: RequestDealerLocator, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = dealerLocatorLambda(com.google.android.gms.internal.measurement.k2.e(Unit), locator)
}
