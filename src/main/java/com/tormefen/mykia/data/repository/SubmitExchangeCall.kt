/*
 * Sends an exchange evaluation request as a suspend call, using CommonUtils.getHeader() rather
 * than form-encoded headers and returning the service result as Any.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.requestsubmitexchangecar.RequestSubmitExchange
import com.tormefen.mykia.utils.CommonUtils

class SubmitExchangeCall(private val exchange: RequestSubmitExchange, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // The stored exchange object is passed as the request unchanged.
        return apiService.submitEvaluation(
            headers = CommonUtils.getHeader(),
            request = exchange
        )
    }
}
