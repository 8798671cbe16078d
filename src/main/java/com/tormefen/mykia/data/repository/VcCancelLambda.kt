/*
 * Cancels a VC through ApiService, sending the given request with the header from CommonUtils.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.vc.RequestVcCancel
import com.tormefen.mykia.utils.CommonUtils

/**
 * The service's result is returned as is.
 */
private suspend fun vcCancelLambda(
    apiService: ApiService,
    request: RequestVcCancel
) = apiService.cancelVc(CommonUtils.getHeader(), request)
