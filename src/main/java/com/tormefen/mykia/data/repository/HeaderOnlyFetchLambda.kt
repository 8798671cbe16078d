/*
 * When invoked, calls ApiService.appPasswordTrigger with CommonUtils.header alone and returns
 * whatever that call yields. Because it holds no state, it can be run more than once.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class HeaderOnlyFetchLambda(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.appPasswordTrigger(CommonUtils.header)
    }
}
