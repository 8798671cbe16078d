/*
 * Wraps password login as a suspend lambda that sends the stored RequestLoginWithPassword without
 * any CommonUtils header and returns the response as Any?.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestLoginWithPassword

class LoginWithPasswordRequest(private val request: RequestLoginWithPassword, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        return api.loginWithPassword(request)
    }
}
