/*
 * Wraps OTP login as a suspend lambda that sends the stored RequestLoginWithOtp and returns the
 * response as Any?.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestLoginWithOtp

class LoginWithOtpRequest(
    private val request: RequestLoginWithOtp, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        // No CommonUtils header is passed here, only the request object.
        return api.loginWithOtp(request)
    }
}
