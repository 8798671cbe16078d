package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestSubmitGetQuote
import com.tormefen.mykia.utils.CommonUtils

/**
 * Submits the quote request with CommonUtils.header; callers cast the Any? result.
 */
suspend fun submitGetQuoteCoroutine(
    apiService: ApiService,
    data: RequestSubmitGetQuote

): Any? {

    return apiService.submitGetQuote(CommonUtils.header,data)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class SubmitGetQuoteCoroutine(private val data: RequestSubmitGetQuote, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = submitGetQuoteCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit), data)
}
