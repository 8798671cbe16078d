/*
 * Requests a cost calculator result from three strings. It sends them with form-encoded headers on
 * each invoke and returns the service result as Any.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class FormThreeStringCall(
    private val first: String,
    private val second: String,
    private val third: String, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // The mapping is positional: first is dmsVrntCode, second is month and third is cityCode.
        return apiService.getCostCalculatorResult(
            headers = CommonUtils.getFormUrlEncodeHeader(),
            dmsVrntCode = first,
            month = second,
            cityCode = third
        )
    }
}
