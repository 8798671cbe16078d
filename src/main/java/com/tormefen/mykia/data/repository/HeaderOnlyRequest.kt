/*
 * Wraps the all-VIN-details call as a suspend lambda; it sends only the CommonUtils header and
 * returns the response as Any?.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class HeaderOnlyRequest(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        return api.getAllVinDetails(CommonUtils.header)
    }
}
