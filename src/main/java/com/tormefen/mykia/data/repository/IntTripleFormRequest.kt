package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * The three Ints pass to findDealers by position under the form header, so a swapped order still
 * compiles.
 */
suspend fun intTripleFormRequest(apiService: ApiService, param1: Int, param2: Int, param3: Int) =
    apiService.findDealers(CommonUtils.getFormUrlEncodeHeader(), param1, param2, param3)

/** The call above as the block ApiRepository hands to d.P (the frame argument is the caller's). */
class IntTripleFormRequest(private val first: Int, private val second: Int, private val third: Int, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = intTripleFormRequest(com.google.android.gms.internal.measurement.k2.e(Unit), first, second, third)
}
