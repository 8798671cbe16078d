package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * The three Ints pass to findDealers by position under the form header, so a swapped order still
 * compiles.
 */
suspend fun intTripleFormRequest(apiService: ApiService, param1: Int, param2: Int, param3: Int) =
    apiService.findDealers(CommonUtils.getFormUrlEncodeHeader(), param1, param2, param3)

/**
 * The call above as the request block ApiRepository hands to d.P; completion is the frame it
 * passes along and is not used.
 */
class IntTripleFormRequest(private val param1: Int, private val param2: Int, private val param3: Int, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = intTripleFormRequest(com.google.android.gms.internal.measurement.k2.e(Unit), param1, param2, param3)
}
