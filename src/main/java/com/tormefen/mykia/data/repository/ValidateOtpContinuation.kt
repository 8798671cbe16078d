package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestValidateOtp

// k2.e supplies the network API service
internal suspend fun validateOtpContinuation(request: RequestValidateOtp): Any? = k2.e(Unit).validateOtp(request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class ValidateOtpContinuation(private val request: RequestValidateOtp, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = validateOtpContinuation(request)
}
