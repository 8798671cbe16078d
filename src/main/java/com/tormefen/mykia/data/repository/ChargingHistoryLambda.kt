/*
 * Fetches the user's charging history for one date request, sent with the standard header from
 * CommonUtils.getHeader().
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.getlocationdetails.RequestChargingHistoryByDate
import com.tormefen.mykia.utils.CommonUtils

suspend fun getUserChargingHistory(date: RequestChargingHistoryByDate) =
    k2.e(Unit).getUserChargingHistory(CommonUtils.getHeader(), date)
