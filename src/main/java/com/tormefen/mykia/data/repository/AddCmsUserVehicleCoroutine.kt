package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.addCmsUserVehicle.RequestAddCmsUserVehicle
import com.tormefen.mykia.utils.CommonUtils

/**
 * Sends the vehicle request with CommonUtils.header; callers must cast the Any? result.
 */
suspend fun AddCmsUserVehicleCoroutine(
    apiService: ApiService,
    data: RequestAddCmsUserVehicle

): Any? {

    return apiService.addCmsUserVehicle(CommonUtils.header,data)
}
