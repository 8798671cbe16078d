package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService

/**
 * Passes no headers, unlike the other calls in this package.
 */
suspend fun FetchWithoutHeadersCoroutine(
    apiService: ApiService
): Any? {

    return apiService.getVcReasons()
}
