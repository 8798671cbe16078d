package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Passes only CommonUtils.header, because getCustomerStatus takes no request body.
 */
suspend fun FetchWithHeadersOnlyCoroutine(
    apiService: ApiService
): Any? {

    return apiService.getCustomerStatus(CommonUtils.header)
}
