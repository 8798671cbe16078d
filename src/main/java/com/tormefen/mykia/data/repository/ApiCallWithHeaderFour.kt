/*
 * A no-argument suspend function: each invoke reads the headers from CommonUtils.getHeader and
 * calls getMcDashboardDetails with them, returning the reply untyped as Any?.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class ApiCallWithHeaderFour(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        return apiService.getMcDashboardDetails(mHeaders)
    }
}
