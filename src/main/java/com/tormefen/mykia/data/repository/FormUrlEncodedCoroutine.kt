package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Uses formUrlEncodeHeader, not CommonUtils.header, and sends the integer model id.
 */
suspend fun formUrlEncodedCoroutine(
    apiService: ApiService,
    modelId: Int
): Any? {

    return apiService.findVariantByModelId(CommonUtils.formUrlEncodeHeader,modelId)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FormUrlEncodedCoroutine(private val modelId: Int, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = formUrlEncodedCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit), modelId)
}
