package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.utils.CommonUtils

/**
 * Same request type as EwTaxInvoiceCoroutine, but this one calls downloadMcpInvoice instead of
 * downloadMcfInvoice.
 */
suspend fun EwTaxInvoiceDownloadCoroutine(
    apiService: ApiService,
    data: RequestEwTaxInvoice
): Any? {

    return apiService.downloadMcpInvoice(CommonUtils.header,data)
}
