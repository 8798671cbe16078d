/*
 * Builds a suspend block that submits a finance or insurance query with the standard header when
 * invoked.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestFinanceInsuranceSubmit
import com.tormefen.mykia.utils.CommonUtils

/**
 * Errors thrown by the service call are not caught here, so they reach whoever invokes the block.
 */
fun financeInsuranceSubmitLambda(financeInsuranceSubmitLambda: RequestFinanceInsuranceSubmit): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.submitFinanceQuery(header, financeInsuranceSubmitLambda)
}
