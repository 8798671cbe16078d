package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestSubmitForgotPassword
import com.tormefen.mykia.utils.CommonUtils

/**
 * The request goes through changePasswordVin with the default header, which is read when the
 * lambda runs rather than when it is created.
 */
fun submitForgotPasswordLambda(submitForgotPasswordLambda: RequestSubmitForgotPassword): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.changePasswordVin(header, submitForgotPasswordLambda)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class SubmitForgotPasswordLambda(private val request: RequestSubmitForgotPassword, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = submitForgotPasswordLambda(request)()
}
