package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Passes only CommonUtils.header, because getVehicleMakes takes no request body.
 */
suspend fun FetchWithHeadersNoBodyCoroutine(
    apiService: ApiService
): Any? {

    return apiService.getVehicleMakes(CommonUtils.header)
}
