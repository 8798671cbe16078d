package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService

/**
 * Calls the API with [text] and no header.
 */
suspend fun stringQueryLambda(apiService: ApiService, text: String) =
    apiService.getVinByRegNo(text)
