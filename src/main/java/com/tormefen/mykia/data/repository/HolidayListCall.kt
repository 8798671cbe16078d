/*
 * Sends a holiday list request as a deferred suspending call, passing the whole request object
 * along with the standard header from CommonUtils.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestHolidayList
import com.tormefen.mykia.utils.CommonUtils

class HolidayListCall(private val request: RequestHolidayList, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    /**
     * Returns the raw result as Any?, so the caller casts it to the expected response type.
     */
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getHolidayList(CommonUtils.getHeader(), request)
    }
}
