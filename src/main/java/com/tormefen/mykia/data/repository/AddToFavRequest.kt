package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import com.tormefen.mykia.utils.CommonUtils

/**
 * Adds a favourite station, passing the body as-is with the standard header.
 */
suspend fun addToFavRequest(apiService: ApiService, body: RequestAddToFav) =
    apiService.addFavouriteStation(CommonUtils.getHeader(), body)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class AddToFavRequest(private val body: RequestAddToFav, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = addToFavRequest(com.google.android.gms.internal.measurement.k2.e(Unit), body)
}
