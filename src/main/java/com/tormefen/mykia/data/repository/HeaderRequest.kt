/*
 * Wraps the customer OTP generation call as a suspend lambda; no body is sent, only the
 * CommonUtils header, and the response is returned.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class HeaderRequest(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        return api.generateCustomerOtp(CommonUtils.header)
    }
}
