package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.utils.CommonUtils

/**
 * Same request type as EwTaxInvoiceCoroutine, but this one calls downloadMcpInvoice instead of
 * downloadMcfInvoice.
 */
suspend fun ewTaxInvoiceDownloadCoroutine(
    apiService: ApiService,
    data: RequestEwTaxInvoice
): Any? {

    return apiService.downloadMcpInvoice(CommonUtils.header,data)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class EwTaxInvoiceDownloadCoroutine(private val data: RequestEwTaxInvoice, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ewTaxInvoiceDownloadCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit), data)
}
