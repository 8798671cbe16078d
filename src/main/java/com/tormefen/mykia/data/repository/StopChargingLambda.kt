package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.stopCharging.RequestStopCharging
import com.tormefen.mykia.utils.CommonUtils

/**
 * Stop request goes out with the common header, fetched at call time.
 */
private suspend fun stopChargingLambda(apiService: ApiService, request: RequestStopCharging) =
    apiService.stopCharging(CommonUtils.getHeader(), request)
