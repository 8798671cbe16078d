package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestValidateOTPForDeleteAccount
import com.tormefen.mykia.utils.CommonUtils

/**
 * Sends the delete-account OTP body with the standard header; the result type comes from
 * ApiService.
 */
suspend fun validateDeleteAccountOtp(apiService: ApiService, body: RequestValidateOTPForDeleteAccount) =
    apiService.validateOtpForDeleteAccount(CommonUtils.getHeader(), body)

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class ValidateDeleteAccountOtp(private val body: RequestValidateOTPForDeleteAccount, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = validateDeleteAccountOtp(com.google.android.gms.internal.measurement.k2.e(Unit), body)
}
