/*
 * Keeps a RequestVcTimeSlot and, on invoke, passes it with CommonUtils.header to
 * ApiService.getVcTimeSlots. The header is read at call time, and the call's result is returned
 * untyped.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.vc.RequestVcTimeSlot
import com.tormefen.mykia.utils.CommonUtils

class VcTimeSlotLambda(val slot: RequestVcTimeSlot, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.getVcTimeSlots(CommonUtils.header, slot)
    }
}
