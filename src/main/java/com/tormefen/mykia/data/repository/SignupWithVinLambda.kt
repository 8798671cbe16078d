package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestSignupWithVin

// k2.e yields the API service used for the call
suspend fun signupWithVinLambda(request: RequestSignupWithVin) =
    k2.e(Unit).signupWithVin(request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class SignupWithVinLambda(private val request: RequestSignupWithVin, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = signupWithVinLambda(request)
}
