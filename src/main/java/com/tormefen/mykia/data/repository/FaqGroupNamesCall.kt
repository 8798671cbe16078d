/*
 * Fetches FAQ group names for the request's groupName through getFaqGroupNames when invoked.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestFaqGroupNames
import com.tormefen.mykia.utils.CommonUtils

class FaqGroupNamesCall(private val request: RequestFaqGroupNames, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(k2.e(Unit)) {
        // Only groupName is read from the request, and the form-encoded header goes with it.
        getFaqGroupNames(CommonUtils.formUrlEncodeHeader, request.groupName)
    }

}
