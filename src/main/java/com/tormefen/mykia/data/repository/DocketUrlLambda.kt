package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestGetDocketUrl
import com.tormefen.mykia.utils.CommonUtils

/**
 * Null fields become empty strings, so the call never receives null. The declared result type is
 * Any.
 */
suspend fun docketUrlLambda(req: RequestGetDocketUrl): Any =
    k2.e(Unit).getDocketUrl(
        CommonUtils.getFormUrlEncodeHeader(),
        req.custNo ?: "",
        req.enqNo ?: "",
        req.bnkgNo ?: "",
        req.dlrNo ?: ""
    )

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class DocketUrlLambda(private val req: RequestGetDocketUrl, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = docketUrlLambda(req)
}
