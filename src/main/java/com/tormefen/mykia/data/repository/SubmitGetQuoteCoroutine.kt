package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestSubmitGetQuote
import com.tormefen.mykia.utils.CommonUtils

/**
 * Submits the quote request with CommonUtils.header; callers cast the Any? result.
 */
suspend fun SubmitGetQuoteCoroutine(
    apiService: ApiService,
    data: RequestSubmitGetQuote

): Any? {

    return apiService.submitGetQuote(CommonUtils.header,data)
}
