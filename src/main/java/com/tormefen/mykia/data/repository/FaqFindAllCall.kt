/*
 * Runs a paged, sorted FAQ lookup as a deferred suspending call, passing the request's paging and
 * sort fields as separate form-encoded arguments rather than the request object.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestFaqFindAll
import com.tormefen.mykia.utils.CommonUtils

class FaqFindAllCall(private val request: RequestFaqFindAll, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).findFaqs(
            CommonUtils.getFormUrlEncodeHeader(),
            request.dataPerPage,
            request.currentPage,
            request.sortDirection,
            request.sortOn
        )
    }
}
