package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import com.tormefen.mykia.utils.CommonUtils

/**
 * Return type is inferred, so it follows whatever getCoverageInfo declares.
 */
suspend fun getCoverageInfo(request: RequestCoverage) =
    k2.e(Unit).getCoverageInfo(CommonUtils.getHeader(), request)
