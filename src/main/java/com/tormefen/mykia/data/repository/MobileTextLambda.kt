package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2

/**
 * Sends no header at all, unlike most calls in this package.
 */
suspend fun getMobileByVinNew(text: String) =
    k2.e(Unit).getMobileByVinNew(text)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class MobileTextLambda(private val text: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = getMobileByVinNew(text)
}
