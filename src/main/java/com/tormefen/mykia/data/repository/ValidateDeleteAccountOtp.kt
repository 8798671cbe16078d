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
