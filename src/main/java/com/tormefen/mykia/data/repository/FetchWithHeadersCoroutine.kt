package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Only headers are passed, because getBrochureDocument takes no request body.
 */
suspend fun FetchWithHeadersCoroutine(
    apiService: ApiService
): Any? {

    return apiService.getBrochureDocument(CommonUtils.header)
}
