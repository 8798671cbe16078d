/*
 * Wraps the codes-by-group-name call as a suspend lambda that sends its one stored string with the
 * form-URL-encoded header and returns the response.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class FormUrlEncodeOneStringRequest(private val arg: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        return api.getCodesByGroupName(CommonUtils.formUrlEncodeHeader, arg)
    }
}
