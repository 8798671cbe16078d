/*
 * Holds a start-charging request and, on each invoke, sends it with CommonUtils.header through
 * ApiService.startCharging. The header is read only when the call runs, and the result comes back
 * as Any?.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.startCharging.RequestStartCharging
import com.tormefen.mykia.utils.CommonUtils

class StartChargingLambda(val charging: RequestStartCharging, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.startCharging(CommonUtils.header, charging)
    }
}
