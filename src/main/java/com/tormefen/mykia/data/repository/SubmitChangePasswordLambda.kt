/*
 * Builds a suspend block that sends a password change request with the standard header when
 * invoked.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestSubmitChangePassword
import com.tormefen.mykia.utils.CommonUtils

/**
 * The request object is captured as passed, and the block returns the service's response untyped
 * as Any?.
 */
fun submitChangePasswordLambda(submitChangePasswordLambda: RequestSubmitChangePassword): suspend () -> Any? = {
    // Obtains the network service
    val apiService: ApiService = k2.e(Unit)
    val header = CommonUtils.getHeader()

    apiService.changePassword(header, submitChangePasswordLambda)
}
