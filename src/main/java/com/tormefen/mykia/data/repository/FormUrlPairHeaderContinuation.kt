package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

// k2.e supplies the network API service
internal suspend fun formUrlPairHeaderContinuation(vin: String, campaignId: String): Any? =
    k2.e(Unit).getEstimationUrl(CommonUtils.formUrlEncodeHeader, vin, campaignId)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class FormUrlPairHeaderContinuation(private val vin: String, private val campaignId: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = formUrlPairHeaderContinuation(vin, campaignId)
}
