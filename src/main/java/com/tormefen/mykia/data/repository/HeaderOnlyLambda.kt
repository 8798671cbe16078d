package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Fetches with the common header alone; nothing from the caller shapes the request.
 */
private suspend fun headerOnlyLambda(apiService: ApiService) =
    apiService.getAllVinDetails(CommonUtils.getHeader())

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class HeaderOnlyLambda(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = headerOnlyLambda(com.google.android.gms.internal.measurement.k2.e(Unit))
}
