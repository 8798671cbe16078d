/*
 * Sends a preferred VIN update as a suspend call with form-encoded headers, returning whatever the
 * service yields as Any.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class FormIntStringCall(private val count: Int, private val text: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        // The arguments swap order here: FormIntStringCall(7, "X1") sends vin="X1" and
        // customerId=7.
        return apiService.setPreferredVin(
            headers = CommonUtils.getFormUrlEncodeHeader(),
            vin = text,
            customerId = count
        )
    }
}
