/*
 * Wraps the preferred-dealer-by-customer call as a suspend lambda with the form-URL-encoded header
 * and a fixed argument; the instance holds no input of its own.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

class FormUrlEncodeEmptyStringRequest(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        return api.getPreferredDealerByCustomerId(CommonUtils.formUrlEncodeHeader, "")
    }
}
