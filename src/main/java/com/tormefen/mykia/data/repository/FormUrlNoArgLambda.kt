package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * No parameters are taken, so only the form-encoded header goes out.
 */
suspend fun formUrlNoArgLambda() =
    k2.e(Unit).getNotificationsByCustomerId(CommonUtils.getFormUrlEncodeHeader())

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FormUrlNoArgLambda(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = formUrlNoArgLambda()
}
