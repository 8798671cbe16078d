/*
 * Sends the stored request through submitDigiConnect with CommonUtils.header on each invoke and
 * returns the untyped reply.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestSubmitDigiConnect
import com.tormefen.mykia.utils.CommonUtils

class SubmitDigiConnectCall(private val request: RequestSubmitDigiConnect, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? = with(k2.e(Unit)) {
        submitDigiConnect(CommonUtils.header, request)
    }

}
