package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import com.tormefen.mykia.utils.CommonUtils

/**
 * Adds a favourite station, passing the body as-is with the standard header.
 */
suspend fun addToFavRequest(apiService: ApiService, body: RequestAddToFav) =
    apiService.addFavouriteStation(CommonUtils.getHeader(), body)
