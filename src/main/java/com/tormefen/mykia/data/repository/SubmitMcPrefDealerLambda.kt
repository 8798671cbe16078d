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

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class SubmitMcPrefDealerLambda(private val request: RequestSubmitMcPrefDealer, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = submitMcPrefDealerLambda(com.google.android.gms.internal.measurement.k2.e(Unit), request)
}
