package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class ApiCallWithHeaderOne {
    /**
     * Takes no request body, so only headers are sent to getInboxCount.
     */
    suspend operator fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        return apiService.getInboxCount(mHeaders)
    }
}
