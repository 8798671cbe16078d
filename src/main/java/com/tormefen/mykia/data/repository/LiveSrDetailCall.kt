/*
 * Fetches live service details for the stored request as a suspending no-argument function that a
 * coroutine caller can invoke.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestGetLiveSrDetail
import com.tormefen.mykia.utils.CommonUtils

class LiveSrDetailCall(private val request: RequestGetLiveSrDetail, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    /**
     * getHeader is called again on each invoke, and the result is returned as Any?.
     */
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getLiveServiceDetails(CommonUtils.getHeader(), request)
    }
}
