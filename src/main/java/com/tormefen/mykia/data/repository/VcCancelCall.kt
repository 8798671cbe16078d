/*
 * Cancels a Vc through a suspend call that sends the stored RequestVcCancel with
 * CommonUtils.getHeader() headers and returns the service result untyped.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.vc.RequestVcCancel
import com.tormefen.mykia.utils.CommonUtils

class VcCancelCall(private val cancel: RequestVcCancel, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // Each invoke sends one cancellation, and results are not cached.
        return apiService.cancelVc(
            headers = CommonUtils.getHeader(),
            request = cancel
        )
    }
}
