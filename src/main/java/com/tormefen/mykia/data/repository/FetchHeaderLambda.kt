/*
 * Calls ApiService.getWalletTransactionHistory with only CommonUtils.header and no request body.
 * The call's result is returned as Any? to whoever runs this suspend function.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class FetchHeaderLambda(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.getWalletTransactionHistory(
            CommonUtils.header
        )
    }
}
