/*
 * Looks up service history for a roNo and dlrNo pair through a suspend call using form-encoded
 * headers, returning the untyped service result.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class FormTwoStringCall(private val first: String, private val second: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // first maps to roNo and second to dlrNo, so swapping the constructor arguments swaps the
        // query.
        return apiService.getServiceHistoryByRo(
            headers = CommonUtils.getFormUrlEncodeHeader(),
            roNo = first,
            dlrNo = second
        )
    }
}
