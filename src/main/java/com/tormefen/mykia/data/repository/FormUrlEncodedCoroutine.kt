package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Uses formUrlEncodeHeader, not CommonUtils.header, and sends the integer model id.
 */
suspend fun FormUrlEncodedCoroutine(
    apiService: ApiService,
    modelId: Int
): Any? {

    return apiService.findVariantByModelId(CommonUtils.formUrlEncodeHeader,modelId)
}
