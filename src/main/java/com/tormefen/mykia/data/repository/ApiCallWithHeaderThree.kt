/*
 * Each invoke reads the headers anew and calls getWalletBalance with them alone. The reply is
 * handed back as Any? for the caller to cast.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class ApiCallWithHeaderThree(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        return apiService.getWalletBalance(mHeaders)
    }
}
