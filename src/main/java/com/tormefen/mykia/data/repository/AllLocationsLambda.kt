/*
 * Holds a location-list request. Each time the suspend function is invoked, it takes an ApiService
 * from k2.e(Unit), passes the request and CommonUtils.header to getAllChargingLocations, and
 * returns the result as Any?.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.cms_get_All_locations.RequestAllLocationList
import com.tormefen.mykia.utils.CommonUtils

class AllLocationsLambda(val list: RequestAllLocationList, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.getAllChargingLocations(CommonUtils.header, list)
    }
}
