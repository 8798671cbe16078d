/*
 * Passes the two strings in order to getCostCalculatorTransmissions under the form-encode header,
 * returning the call's result.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

suspend fun formTwoStringRequest(apiService: ApiService, param1: String, param2: String) =
    apiService.getCostCalculatorTransmissions(CommonUtils.getFormUrlEncodeHeader(), param1, param2)
