package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the API with the common header and [details].
 */
suspend fun mcSchemeDetailsLambda(apiService: ApiService, details: RequestMcSchemeDetails) =
    apiService.getMcSchemeDetails(CommonUtils.header, details)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class McSchemeDetailsLambda(private val details: RequestMcSchemeDetails, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = mcSchemeDetailsLambda(com.google.android.gms.internal.measurement.k2.e(Unit), details)
}
