/*
 * On invoke, takes ApiService from k2.e(Unit) and calls getDealerCodesAccessories with
 * CommonUtils.formUrlEncodeHeader and three separate fields of the stored dealer-code request.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestDealerCodes
import com.tormefen.mykia.utils.CommonUtils

class DealerCodesLambda(val codes: RequestDealerCodes, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        // Each field is unwrapped with !!, so a request with any of them null throws
        // NullPointerException before the call is made.
        return apiService.getDealerCodesAccessories(
            CommonUtils.formUrlEncodeHeader,
            codes.dealerCode!!,
            codes.dealerCategoryId!!,
            codes.dealerStatus!!
        )
    }
}
