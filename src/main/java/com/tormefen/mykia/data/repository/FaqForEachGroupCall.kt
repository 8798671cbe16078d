/*
 * Turns a FAQ section query into a single findFaqsBySection call, which runs when the object is
 * invoked from a coroutine.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestFaqforEachGroup
import com.tormefen.mykia.utils.CommonUtils

class FaqForEachGroupCall(private val request: RequestFaqforEachGroup, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(k2.e(Unit)) {
        // The request's fields go out as separate arguments after the form-encoded header, so
        // their order here must match the endpoint's parameter list.
        findFaqsBySection(
            CommonUtils.formUrlEncodeHeader,
            request.dataPerPage,
            request.currentPage,
            request.sortDirection,
            request.sortOn,
            request.sectionId
        )
    }

}
