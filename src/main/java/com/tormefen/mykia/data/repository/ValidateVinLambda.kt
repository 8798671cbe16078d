/*
 * Holds a RequestValidateVin and, when the suspend function runs, sends it with CommonUtils.header
 * to ApiService.validateConvVin. The result is returned as Any?.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestValidateVin
import com.tormefen.mykia.utils.CommonUtils

class ValidateVinLambda(val vin: RequestValidateVin, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.validateConvVin(CommonUtils.header, vin)
    }
}
