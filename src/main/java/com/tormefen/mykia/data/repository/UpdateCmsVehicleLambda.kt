/*
 * Holds a RequestUpdateCmsUserVehicle and, on each invoke, takes ApiService from k2.e(Unit). It
 * then calls updateCmsUserVehicle with CommonUtils.header, read at that moment, and returns the
 * result as Any?.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.updateCmsUserVehicle.RequestUpdateCmsUserVehicle
import com.tormefen.mykia.utils.CommonUtils

class UpdateCmsVehicleLambda(val vehicle: RequestUpdateCmsUserVehicle, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.updateCmsUserVehicle(CommonUtils.header, vehicle)
    }
}
