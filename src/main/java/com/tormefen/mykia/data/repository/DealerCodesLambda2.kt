package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestDealerCodes
import com.tormefen.mykia.utils.CommonUtils

// k2.e yields the API service used for the call
suspend fun dealerCodesLambda2(dealerCodes: RequestDealerCodes) = k2.e(Unit).getDealerCodes(CommonUtils.getFormUrlEncodeHeader(), dealerCodes.dealerCode!!, dealerCodes.dealerCategoryId!!, dealerCodes.dealerStatus!!)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class DealerCodesLambda2(private val dealerCodes: RequestDealerCodes, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = dealerCodesLambda2(dealerCodes)
}
