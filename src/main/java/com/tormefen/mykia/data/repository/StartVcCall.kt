/*
 * Holds back a getVCStart call with the given start request and the shared header until the object
 * is invoked as a suspend function.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC
import com.tormefen.mykia.utils.CommonUtils

class StartVcCall(private val request: RequestStartVC, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        with(k2.e(Unit)) {
            getVCStart(
                CommonUtils.header,
                request
            )
        }

}
