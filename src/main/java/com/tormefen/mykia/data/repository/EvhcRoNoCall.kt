/*
 * Fetches EVHC data by repair order number as a deferred suspending call; only roNo is read from
 * the request, and it is sent with form-URL-encoded headers.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestEVHC
import com.tormefen.mykia.utils.CommonUtils

class EvhcRoNoCall(private val request: RequestEVHC, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).fetchEvhcByRoNo(
            CommonUtils.getFormUrlEncodeHeader(),
            request.roNo!!
        )
    }
}
