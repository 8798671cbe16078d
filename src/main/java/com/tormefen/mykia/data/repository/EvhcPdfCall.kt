/*
 * Wraps one EVHC PDF request as a suspending no-argument function, so a caller can run it later
 * inside a coroutine.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestEVHCPDF
import com.tormefen.mykia.utils.CommonUtils

class EvhcPdfCall(private val request: RequestEVHCPDF, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    /**
     * Sends the stored request with the standard header and returns the result as Any?, so callers
     * must cast it.
     */
    override suspend fun invoke(): Any? {
        // k2.e yields the network API instance
        return k2.e(Unit).getEvhcPdf(CommonUtils.getHeader(), request)
    }
}
