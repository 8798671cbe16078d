/*
 * Returns getFavoriteDealer's result, sending nothing but the CommonUtils.getHeader header.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

suspend fun loadHeaderRequest(apiService: ApiService) =
    apiService.getFavoriteDealer(CommonUtils.getHeader())
