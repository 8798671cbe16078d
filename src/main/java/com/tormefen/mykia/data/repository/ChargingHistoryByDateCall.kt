package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.model.request.getlocationdetails.RequestChargingHistoryByDate

/**
 * The user's charging history between two dates (cms/getUserChargingHistory). Callers hand it to d.P as the request block; completion is the frame they pass along
 * and is not used.
 */
class ChargingHistoryByDateCall(private val request: RequestChargingHistoryByDate, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = com.google.android.gms.internal.measurement.k2.e(Unit).getUserChargingHistory(com.tormefen.mykia.utils.CommonUtils.getHeader(), request)
}
