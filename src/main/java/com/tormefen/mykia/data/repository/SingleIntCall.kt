/*
 * Fetches the cities for one state id as a suspend call, rebuilding form-encoded headers on each
 * invoke and returning the service result as Any.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class SingleIntCall(private val value: Int, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        return apiService.getCitiesByState(
            headers = CommonUtils.getFormUrlEncodeHeader(),
            stateId = value
        )
    }
}
