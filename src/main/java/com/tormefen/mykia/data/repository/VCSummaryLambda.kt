package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.vc.RequestVCSummary
import com.tormefen.mykia.utils.CommonUtils

/**
 * The header goes before the request, matching getVCSummary's parameter order.
 */
suspend fun getVCSummary(request: RequestVCSummary) =
    k2.e(Unit).getVCSummary(CommonUtils.getHeader(), request)
