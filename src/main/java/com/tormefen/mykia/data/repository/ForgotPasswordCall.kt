/*
 * Runs forgotPassword with the stored request when invoked as a suspend function.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.Requestforgotpassword

class ForgotPasswordCall(private val request: Requestforgotpassword, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(k2.e(Unit)) {
        // No CommonUtils header is passed here, unlike the calls in the neighbouring files.
        forgotPassword(request)
    }

}
