package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.addreview.RequestAddReview
import com.tormefen.mykia.utils.CommonUtils

/**
 * Failures from submitReview reach the caller; nothing is caught here.
 */
suspend fun submitReview(request: RequestAddReview) =
    k2.e(Unit).submitReview(CommonUtils.getHeader(), request)
