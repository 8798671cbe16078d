/*
 * Holds one RequestVcReschedule. Each suspend invoke reads the headers from CommonUtils.getHeader
 * and passes both to rescheduleVc, returning the reply as Any? for the caller to cast.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.vc.RequestVcReschedule
import com.tormefen.mykia.utils.CommonUtils

class VcRescheduleCall(private val rescheduleRequest: RequestVcReschedule, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        return apiService.rescheduleVc(mHeaders, rescheduleRequest)
    }
}
