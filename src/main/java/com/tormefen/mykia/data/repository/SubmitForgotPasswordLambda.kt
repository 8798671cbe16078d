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
