package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.model.request.RequestDealerCodes
import com.tormefen.mykia.utils.CommonUtils

// k2.e yields the API service used for the call
suspend fun DealerCodesLambda2(dealerCodes: RequestDealerCodes) = k2.e(Unit).getDealerCodes(CommonUtils.getFormUrlEncodeHeader(), dealerCodes.dealerCode!!, dealerCodes.dealerCategoryId!!, dealerCodes.dealerStatus!!)
