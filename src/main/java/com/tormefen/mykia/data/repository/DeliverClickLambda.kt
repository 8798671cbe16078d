package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeliverClick
import com.tormefen.mykia.utils.CommonUtils

/**
 * Suspends until updateConvDeliveryInfo finishes and returns its result directly.
 */
suspend fun updateConvDeliveryInfo(request: RequestDeliverClick) =
    k2.e(Unit).updateConvDeliveryInfo(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class DeliverClickLambda(private val request: RequestDeliverClick, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = updateConvDeliveryInfo(request)
}
