package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.model.request.cms_get_All_locations.RequestAllLocationList

/**
 * Charging stations for a RequestAllLocationList (cms/getAllLocationsList). Callers hand it to d.P as the request block; completion is the frame they pass along
 * and is not used.
 */
class AllLocationListCall(private val request: RequestAllLocationList, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = com.google.android.gms.internal.measurement.k2.e(Unit).getAllChargingLocations(com.tormefen.mykia.utils.CommonUtils.getHeader(), request)
}
