package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestCms
import com.tormefen.mykia.utils.CommonUtils

/**
 * Sends the request object unchanged to removeFavouriteStation, with the standard header.
 */
suspend fun cmsRequestLambda(cms: RequestCms) =
    k2.e(Unit).removeFavouriteStation(CommonUtils.getHeader(), cms)
