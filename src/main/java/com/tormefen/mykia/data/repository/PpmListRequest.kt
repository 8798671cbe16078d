/*
 * Wraps the PPM list call as a suspend lambda that sends the stored RequestPpmList with the
 * CommonUtils header and returns the response as Any? for the caller to cast.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList
import com.tormefen.mykia.utils.CommonUtils

class PpmListRequest(
    private val request: RequestPpmList, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        return api.getPpmList(CommonUtils.header, request)
    }
}
