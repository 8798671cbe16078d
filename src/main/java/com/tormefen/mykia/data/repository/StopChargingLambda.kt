package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.stopCharging.RequestStopCharging
import com.tormefen.mykia.utils.CommonUtils

/**
 * Stop request goes out with the common header, fetched at call time.
 */
private suspend fun stopChargingLambda(apiService: ApiService, request: RequestStopCharging) =
    apiService.stopCharging(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class StopChargingLambda(private val request: RequestStopCharging, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = stopChargingLambda(com.google.android.gms.internal.measurement.k2.e(Unit), request)
}
