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
