/*
 * Fetches VC reasons from ApiService, sending neither header nor request body.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService

private suspend fun noArgRequestLambda(apiService: ApiService) = apiService.getVcReasons()
