/*
 * Submits an online booking as a suspend call. Each invoke sends the stored RequestSubmitBookKia
 * with CommonUtils.getHeader() headers and returns the raw result.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestSubmitBookKia
import com.tormefen.mykia.utils.CommonUtils

class SubmitBookKiaCall(private val kia: RequestSubmitBookKia, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // Each invoke issues a separate submission, so the caller controls how often it runs.
        return apiService.submitBookOnline(
            headers = CommonUtils.getHeader(),
            request = kia
        )
    }
}
