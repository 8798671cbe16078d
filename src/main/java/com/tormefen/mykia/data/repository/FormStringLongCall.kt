/*
 * Fetches the fuel log list for a date range as a suspend call with form-encoded headers,
 * returning the raw service result.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class FormStringLongCall(
    private val first: String,
    private val second: String,
    private val timestamp: Long, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // The timestamp field is sent as customerId, while first and second become startDate and
        // endDate in that order.
        return apiService.getFuelLogList(
            headers = CommonUtils.getFormUrlEncodeHeader(),
            startDate = first,
            endDate = second,
            customerId = timestamp
        )
    }
}
