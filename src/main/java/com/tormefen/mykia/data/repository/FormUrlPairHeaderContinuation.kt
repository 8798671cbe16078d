package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun formUrlPairHeaderContinuation(vin: String, campaignId: String): Any? =
    k2.e(Unit).getEstimationUrl(CommonUtils.formUrlEncodeHeader, vin, campaignId)
