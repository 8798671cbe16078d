package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.reviewlist.RequestReviewList
import com.tormefen.mykia.utils.CommonUtils

// k2.e yields the API service used for the call
suspend fun reviewListLambda(request: RequestReviewList) =
    k2.e(Unit).getLocationReviewList(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class ReviewListLambda(private val request: RequestReviewList, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = reviewListLambda(request)
}
