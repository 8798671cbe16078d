package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestSubmitLiveService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Submits the live service booking body with the standard header.
 */
suspend fun submitLiveServiceRequest(apiService: ApiService, body: RequestSubmitLiveService) =
    apiService.submitLiveServiceBooking(CommonUtils.getHeader(), body)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class SubmitLiveServiceRequest(private val body: RequestSubmitLiveService, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = submitLiveServiceRequest(com.google.android.gms.internal.measurement.k2.e(Unit), body)
}
