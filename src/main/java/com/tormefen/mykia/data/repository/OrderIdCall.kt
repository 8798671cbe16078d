/*
 * Holds one RequestOrderId. Each invoke reads the headers and sends both to createOrderIdCms, so
 * invoking the same instance twice calls createOrderIdCms twice with the same body.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.cmsorderid.RequestOrderId
import com.tormefen.mykia.utils.CommonUtils

class OrderIdCall(private val orderIdRequest: RequestOrderId, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        return apiService.createOrderIdCms(mHeaders, orderIdRequest)
    }
}
