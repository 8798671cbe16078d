package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestCms
import com.tormefen.mykia.utils.CommonUtils

/**
 * Sends the request object unchanged to removeFavouriteStation, with the standard header.
 */
suspend fun cmsRequestLambda(cms: RequestCms) =
    k2.e(Unit).removeFavouriteStation(CommonUtils.getHeader(), cms)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class CmsRequestLambda(private val cms: RequestCms, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = cmsRequestLambda(cms)
}
