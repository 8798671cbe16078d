/*
 * Runs ApiService.getPromoNotifications with CommonUtils.formUrlEncodeHeader as its only argument
 * and returns the result untyped. The instance keeps no request data of its own.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class FormEncodedFetchLambda(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.getPromoNotifications(
            CommonUtils.formUrlEncodeHeader
        )
    }
}
