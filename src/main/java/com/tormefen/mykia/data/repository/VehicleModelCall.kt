/*
 * Holds one RequestGetVehicleModel. Each suspend invoke reads the headers from
 * CommonUtils.getHeader and sends both to getVehicleModels, returning whatever that yields as
 * Any?.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.getVehicleModel.RequestGetVehicleModel
import com.tormefen.mykia.utils.CommonUtils

class VehicleModelCall(private val vehicleModelRequest: RequestGetVehicleModel, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        // No exception is caught here, so a failing service call reaches the caller.
        return apiService.getVehicleModels(mHeaders, vehicleModelRequest)
    }
}
