package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.model.request.RequestUpdateLiveService

/**
 * Reschedules a service booking (sr/lv-servicebooking/updateLiveServiceBooking). Callers hand it to d.P as the request block; completion is the frame they pass along
 * and is not used.
 */
class UpdateLiveServiceRequest(private val request: RequestUpdateLiveService, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = updateLiveServiceLambda(request)
}
