package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * The second argument is always an empty string, never a caller-supplied value.
 */
suspend fun formUrlEmptyLambda() =
    k2.e(Unit).getDashboardDetails(CommonUtils.getFormUrlEncodeHeader(), "")

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FormUrlEmptyLambda(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = formUrlEmptyLambda()
}
