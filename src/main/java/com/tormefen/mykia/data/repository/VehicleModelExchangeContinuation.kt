package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestVehicleModelExchange
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun vehicleModelExchangeContinuation(request: RequestVehicleModelExchange): Any? =
    k2.e(Unit).getExchangeModels(CommonUtils.header, request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class VehicleModelExchangeContinuation(private val request: RequestVehicleModelExchange, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = vehicleModelExchangeContinuation(request)
}
