package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun formBodyContinuation(body: String): Any? =
    k2.e(Unit).getServiceCalculatorCities(CommonUtils.formUrlEncodeHeader, body)
