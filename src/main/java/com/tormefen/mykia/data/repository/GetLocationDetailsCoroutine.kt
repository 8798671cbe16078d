package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.getlocationdetails.RequestGetLocationDetails
import com.tormefen.mykia.utils.CommonUtils

suspend fun getLocationDetailsCoroutine(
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

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class GetLocationDetailsCoroutine(private val redirectionId: String, private val locationId: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = getLocationDetailsCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit), redirectionId, locationId)
}
