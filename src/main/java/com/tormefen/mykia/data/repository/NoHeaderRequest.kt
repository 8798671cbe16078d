/*
 * Calls getVcReasons with no header and no arguments, returning its result.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService

suspend fun noHeaderRequest(apiService: ApiService) =
    apiService.getVcReasons()
