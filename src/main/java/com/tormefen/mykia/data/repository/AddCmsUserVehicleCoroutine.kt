package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.addCmsUserVehicle.RequestAddCmsUserVehicle
import com.tormefen.mykia.utils.CommonUtils

/**
 * Sends the vehicle request with CommonUtils.header; callers must cast the Any? result.
 */
suspend fun addCmsUserVehicleCoroutine(
    apiService: ApiService,
    data: RequestAddCmsUserVehicle

): Any? {

    return apiService.addCmsUserVehicle(CommonUtils.header,data)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class AddCmsUserVehicleCoroutine(private val data: RequestAddCmsUserVehicle, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = addCmsUserVehicleCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit), data)
}
