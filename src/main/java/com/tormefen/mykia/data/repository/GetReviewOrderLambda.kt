/*
 * Builds a suspend block that fetches the cart accessories for a review order using the standard
 * header.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToGetReviewOrder
import com.tormefen.mykia.utils.CommonUtils

/**
 * Each invocation fetches the service and builds the header again, so the same block can be
 * invoked repeatedly to resend the request.
 */
fun getReviewOrderLambda(reviewOrderLambda: RequestToGetReviewOrder): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.getCartAccessories(header, reviewOrderLambda)
}
