/*
 * Gets the live Sr booking list as a suspend call. It posts the stored request object with
 * CommonUtils.getHeader() headers and returns the untyped result.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestSrBkngList
import com.tormefen.mykia.utils.CommonUtils

class SrBookingListCall(private val list: RequestSrBkngList, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // The request goes in as requestSrBkngList rather than request, matching this endpoint's
        // parameter name.
        return apiService.getLiveSrBookingList(
            headers = CommonUtils.getHeader(),
            requestSrBkngList = list
        )
    }
}
