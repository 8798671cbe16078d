package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * Takes no arguments and relies on the standard header alone.
 */
suspend fun headerRequestLambda2() =
    k2.e(Unit).getSalesModels(CommonUtils.getHeader())

/** The call above as the block ApiRepository hands to d.P (the frame argument is the caller's). */
class HeaderRequestLambda2(completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = headerRequestLambda2()
}
