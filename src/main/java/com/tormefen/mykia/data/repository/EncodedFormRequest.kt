/*
 * Passes the three arguments in order to updateFdStatus under the form-encode header, returning
 * its result.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

suspend fun encodedFormRequest(apiService: ApiService, param1: String, param2: Boolean, param3: String) =
    apiService.updateFdStatus(CommonUtils.getFormUrlEncodeHeader(), param1, param2, param3)
