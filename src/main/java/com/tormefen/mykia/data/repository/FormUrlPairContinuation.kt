package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun formUrlPairContinuation(first: String, second: String): Any? =
    k2.e(Unit).getServiceHistoryByDate(CommonUtils.formUrlEncodeHeader, first, second)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FormUrlPairContinuation(private val first: String, private val second: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = formUrlPairContinuation(first, second)
}
