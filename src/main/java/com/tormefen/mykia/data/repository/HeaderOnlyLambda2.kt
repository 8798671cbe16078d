package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * Takes no arguments. The header is fetched again on each invocation.
 */
suspend fun headerOnlyLambda2() = k2.e(Unit).getFavouriteStations(CommonUtils.getHeader())

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class HeaderOnlyLambda2(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = headerOnlyLambda2()
}
