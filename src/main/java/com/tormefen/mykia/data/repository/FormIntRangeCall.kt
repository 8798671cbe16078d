/*
 * Holds three ints for a dealer city lookup. On each invoke it sends them with form-encoded
 * headers and returns the service result untyped.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class FormIntRangeCall(
    private val first: Int,
    private val second: Int,
    private val third: Int, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // Argument order matters: FormIntRangeCall(2, 5, 9) sends dealerCategory=2, stateId=5 and
        // modelId=9.
        return apiService.getDealerCities(
            headers = CommonUtils.getFormUrlEncodeHeader(),
            dealerCategory = first,
            stateId = second,
            modelId = third
        )
    }
}
