/*
 * Returns getCostCalculatorStates' result, sending only the header from CommonUtils.getHeader.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

suspend fun fetchHeaderRequest(apiService: ApiService) =
    apiService.getCostCalculatorStates(CommonUtils.getHeader())
