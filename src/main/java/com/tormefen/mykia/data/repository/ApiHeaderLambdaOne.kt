package com.tormefen.mykia.data.repository

/**
 * Whether the customer still has to set a password (cu/customer/appPasswordTrigger), header only. Callers hand it to d.P as the request block; completion is the frame they pass along
 * and is not used.
 */
class ApiHeaderLambdaOne(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = com.google.android.gms.internal.measurement.k2.e(Unit).appPasswordTrigger(com.tormefen.mykia.utils.CommonUtils.getHeader())
}
