package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService

/**
 * Passes the fixed key "A" and no headers to getAppVersion.
 */
suspend fun FetchWithFixedKeyCoroutine(
    apiService: ApiService
): Any? {

    return apiService.getAppVersion("A")
}
