package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

/**
 * Takes no arguments. The header is fetched again on each invocation.
 */
suspend fun headerOnlyLambda2() = k2.e(Unit).getFavouriteStationList(CommonUtils.getHeader())
