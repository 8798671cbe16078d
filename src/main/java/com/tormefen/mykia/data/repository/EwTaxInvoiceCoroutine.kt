package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.utils.CommonUtils

/**
 * Same request type as EwTaxInvoiceDownloadCoroutine, but this one calls downloadMcfInvoice.
 */
suspend fun EwTaxInvoiceCoroutine(
    apiService: ApiService,
    data: RequestEwTaxInvoice
): Any? {

    return apiService.downloadMcfInvoice(CommonUtils.header,data)
}
