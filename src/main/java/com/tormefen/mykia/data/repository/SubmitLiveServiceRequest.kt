package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestSubmitLiveService
import com.tormefen.mykia.utils.CommonUtils

/**
 * Submits the live service booking body with the standard header.
 */
suspend fun submitLiveServiceRequest(apiService: ApiService, body: RequestSubmitLiveService) =
    apiService.submitLiveServiceBooking(CommonUtils.getHeader(), body)
