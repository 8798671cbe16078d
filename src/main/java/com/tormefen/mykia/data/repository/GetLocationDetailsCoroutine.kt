package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.getlocationdetails.RequestGetLocationDetails
import com.tormefen.mykia.utils.CommonUtils

suspend fun GetLocationDetailsCoroutine(
    apiService: ApiService,
    redirectionId :String,
    locationId: String
): Any? {
    val header = CommonUtils.header
    // The constructor arguments are positional, so redirectionId and locationId must stay in this
    // order.
    val data = RequestGetLocationDetails(redirectionId, locationId)

    return apiService.getLocationDetails(header,data)
}
