/*
 * Hands the three strings in order to sendEstimationMail under the form-encode header and returns
 * that call's result.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

suspend fun formThreeStringRequest(apiService: ApiService, param1: String, param2: String, param3: String) =
    apiService.sendEstimationMail(CommonUtils.getFormUrlEncodeHeader(), param1, param2, param3)
