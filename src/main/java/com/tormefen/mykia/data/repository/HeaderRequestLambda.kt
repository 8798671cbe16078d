/*
 * Logs out through ApiService, sending only the header from CommonUtils.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

private suspend fun headerRequestLambda(apiService: ApiService) =
    apiService.logout(CommonUtils.getHeader())
