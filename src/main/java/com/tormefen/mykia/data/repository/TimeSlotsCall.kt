/*
 * Fetches live service time slots as a suspend call. It sends the stored request with headers
 * rebuilt on every invoke and returns the untyped result.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestGetTimeSlots
import com.tormefen.mykia.utils.CommonUtils

class TimeSlotsCall(private val slots: RequestGetTimeSlots, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // The whole RequestGetTimeSlots object goes into the date parameter.
        return apiService.getLiveServiceTimeSlots(
            headers = CommonUtils.getHeader(),
            date = slots
        )
    }
}
