/*
 * Holds one RequestVcSchedule. On each invoke, it reads the headers from CommonUtils.getHeader,
 * then sends them with the request to scheduleVc and returns the reply untyped.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.vc.RequestVcSchedule
import com.tormefen.mykia.utils.CommonUtils

class VcScheduleCall(private val scheduleRequest: RequestVcSchedule, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        return apiService.scheduleVc(mHeaders, scheduleRequest)
    }
}
