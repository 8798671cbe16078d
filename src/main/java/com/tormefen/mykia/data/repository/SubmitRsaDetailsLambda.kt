package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.rsa.RequestRsaDetails
import com.tormefen.mykia.utils.CommonUtils

/**
 * The request goes to getRsaDetails, and the header is built when the lambda runs rather than
 * here.
 */
fun submitRsaDetailsLambda(submitRsaLambda: RequestRsaDetails): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.getRsaDetails(header, submitRsaLambda)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class SubmitRsaDetailsLambda(private val request: RequestRsaDetails, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = submitRsaDetailsLambda(request)()
}
