/*
 * Deletes one fuel log by id through a suspend call, rebuilding form-encoded headers on each
 * invoke and returning the untyped result. Invoking it twice sends two delete requests.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.utils.CommonUtils

class FormStringCall(private val formValue: String, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any {

    override suspend fun invoke(): Any {
        // Resolves the API service instance
        val apiService = k2.e(Unit)
        return apiService.deleteFuelLog(
            headers = CommonUtils.getFormUrlEncodeHeader(),
            id = formValue
        )
    }
}
