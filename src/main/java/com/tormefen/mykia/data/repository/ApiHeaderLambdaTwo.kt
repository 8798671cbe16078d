package com.tormefen.mykia.data.repository

/**
 * Skips the set-password reminder (cm/inbox-message/skipNotification), header only. Callers hand it to d.P as the request block; completion is the frame they pass along
 * and is not used.
 */
class ApiHeaderLambdaTwo(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = com.google.android.gms.internal.measurement.k2.e(Unit).skipNotification(com.tormefen.mykia.utils.CommonUtils.getHeader())
}
