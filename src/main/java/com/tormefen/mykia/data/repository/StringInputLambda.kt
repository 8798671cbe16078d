/*
 * Passes the stored string straight to ApiService.generateOtp when invoked. Unlike the
 * neighbouring wrappers it sends no CommonUtils header, and it returns the result as Any?.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService

class StringInputLambda(val input: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.generateOtp(input)
    }
}
