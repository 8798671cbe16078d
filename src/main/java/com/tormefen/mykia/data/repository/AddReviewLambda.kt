package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.addreview.RequestAddReview
import com.tormefen.mykia.utils.CommonUtils

/**
 * Failures from submitReview reach the caller; nothing is caught here.
 */
suspend fun submitReview(request: RequestAddReview) =
    k2.e(Unit).submitReview(CommonUtils.getHeader(), request)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class AddReviewLambda(private val request: RequestAddReview, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = submitReview(request)
}
