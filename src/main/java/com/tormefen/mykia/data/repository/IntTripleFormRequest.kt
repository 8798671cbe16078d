package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * The three Ints pass to findDealers by position under the form header, so a swapped order still
 * compiles.
 */
suspend fun intTripleFormRequest(apiService: ApiService, param1: Int, param2: Int, param3: Int) =
    apiService.findDealers(CommonUtils.getFormUrlEncodeHeader(), param1, param2, param3)
