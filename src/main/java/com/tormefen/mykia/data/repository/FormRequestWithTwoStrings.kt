/*
 * Wraps the accessories call as a suspend lambda that passes its two strings, in order, with the
 * form-URL-encoded header and returns the response.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class FormRequestWithTwoStrings(private val arg1: String, private val arg2: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        return api.getAccessories(CommonUtils.formUrlEncodeHeader, arg1, arg2)
    }
}
