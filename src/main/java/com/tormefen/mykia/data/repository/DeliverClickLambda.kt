package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeliverClick
import com.tormefen.mykia.utils.CommonUtils

/**
 * Suspends until updateConvDeliveryInfo finishes and returns its result directly.
 */
suspend fun updateConvDeliveryInfo(request: RequestDeliverClick) =
    k2.e(Unit).updateConvDeliveryInfo(CommonUtils.getHeader(), request)
