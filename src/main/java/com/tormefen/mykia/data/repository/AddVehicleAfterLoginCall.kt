/*
 * Runs one add-vehicle-after-login request as a no-argument suspend function. Each invoke reads
 * the headers from CommonUtils.getHeader, then sends them with the stored request through
 * validateOtpAddVehicle.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestAddVehicleAfterLogin
import com.tormefen.mykia.utils.CommonUtils

class AddVehicleAfterLoginCall(private val addVehicleRequest: RequestAddVehicleAfterLogin, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        // The reply comes back typed as Any?, so callers must cast it to the response type they
        // expect.
        return apiService.validateOtpAddVehicle(mHeaders, addVehicleRequest)
    }
}
