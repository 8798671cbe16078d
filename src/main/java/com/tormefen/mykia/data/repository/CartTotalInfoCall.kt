/*
 * Holds one cart total request. Each invoke reads the headers from CommonUtils.getHeader and sends
 * both to getCartTotalInfo, returning the reply as Any?.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo
import com.tormefen.mykia.utils.CommonUtils

/**
 * The request is stored as given, so invoking the same instance twice sends the same body both
 * times.
 */
class CartTotalInfoCall(private val cartTotalInfo: RequestCartTotalInfo, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        return apiService.getCartTotalInfo(mHeaders, cartTotalInfo)
    }
}
