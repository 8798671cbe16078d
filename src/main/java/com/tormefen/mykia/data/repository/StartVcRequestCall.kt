/*
 * Makes the same getVCStart call, with the same request type and header, as StartVcCall and
 * returns its reply untyped.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC
import com.tormefen.mykia.utils.CommonUtils

class StartVcRequestCall(private val request: RequestStartVC, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        with(k2.e(Unit)){
            getVCStart(
                CommonUtils.header,
                request
            )
        }
}
