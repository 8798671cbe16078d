package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Form header with two Ints by position, so swapped arguments still compile.
 */
suspend fun formIntPairRequest(apiService: ApiService, param1: Int, param2: Int) =
    apiService.getDealerStates(CommonUtils.getFormUrlEncodeHeader(), param1, param2)

/**
 * The call above as the request block ApiRepository hands to d.P; completion is the frame it
 * passes along and is not used.
 */
class FormIntPairRequest(private val param1: Int, private val param2: Int, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = formIntPairRequest(com.google.android.gms.internal.measurement.k2.e(Unit), param1, param2)
}
