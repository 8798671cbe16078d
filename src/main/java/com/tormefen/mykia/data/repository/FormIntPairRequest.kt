package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Form header with two Ints by position, so swapped arguments still compile.
 */
suspend fun formIntPairRequest(apiService: ApiService, param1: Int, param2: Int) =
    apiService.getDealerStates(CommonUtils.getFormUrlEncodeHeader(), param1, param2)
