package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import com.tormefen.mykia.utils.CommonUtils

/**
 * Return type is inferred, so it follows whatever getCoverageInfo declares.
 */
suspend fun getCoverageInfo(request: RequestCoverage) =
    k2.e(Unit).getCoverageInfo(CommonUtils.getHeader(), request)

/** The call above as the block ApiRepository hands to d.P (the frame argument is the caller's). */
class CoverageLambda(private val request: RequestCoverage, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = getCoverageInfo(request)
}
