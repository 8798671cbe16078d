package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.utils.CommonUtils

/**
 * The header goes before the request, matching getVCSummary's parameter order.
 */
suspend fun getVCSummary(request: RequestVCSummary) =
    k2.e(Unit).getVCSummary(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class VCSummaryLambda(private val request: RequestVCSummary, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = getVCSummary(request)
}
