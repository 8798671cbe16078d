/*
 * Passes req unchanged to updateLiveServiceBooking with the header from CommonUtils.getHeader(),
 * returning that suspend call's result.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestUpdateLiveService
import com.tormefen.mykia.utils.CommonUtils

suspend fun updateLiveServiceLambda(req: RequestUpdateLiveService) =
    k2.e(Unit).updateLiveServiceBooking(CommonUtils.getHeader(), req)
