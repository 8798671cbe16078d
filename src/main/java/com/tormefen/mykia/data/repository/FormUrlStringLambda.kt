package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Calls the API with the form-url-encoded header and [text].
 */
suspend fun formUrlStringLambda(apiService: ApiService, text: String) =
    apiService.getTrackingDetails(CommonUtils.formUrlEncodeHeader, text)
