/*
 * Keeps a remove-vehicle request and, when the suspend function runs, sends it through
 * ApiService.removeVehicle. CommonUtils.header is read at call time, not at construction, and the
 * result is returned untyped.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.removeVehicle.RequestRemoveVehicle
import com.tormefen.mykia.utils.CommonUtils

class RemoveVehicleLambda(val vehicle: RequestRemoveVehicle, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.removeVehicle(CommonUtils.header, vehicle)
    }
}
