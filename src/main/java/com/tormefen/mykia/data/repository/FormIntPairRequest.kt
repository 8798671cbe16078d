package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Form header with two Ints by position, so swapped arguments still compile.
 */
suspend fun formIntPairRequest(apiService: ApiService, param1: Int, param2: Int) =
    apiService.getDealerStates(CommonUtils.getFormUrlEncodeHeader(), param1, param2)

/** The call above as the block ApiRepository hands to d.P (the frame argument is the caller's). */
class FormIntPairRequest(private val first: Int, private val second: Int, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = formIntPairRequest(com.google.android.gms.internal.measurement.k2.e(Unit), first, second)
}
