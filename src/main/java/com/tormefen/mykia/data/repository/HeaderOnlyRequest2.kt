/*
 * Returns getNews' result; the only thing sent is the CommonUtils.getHeader header.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.utils.CommonUtils

suspend fun headerOnlyRequest2(apiService: ApiService) =
    apiService.getNews(CommonUtils.getHeader())
