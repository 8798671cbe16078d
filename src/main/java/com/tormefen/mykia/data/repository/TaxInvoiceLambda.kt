/*
 * Keeps a RequestEwTaxInvoice and, when invoked, sends it with CommonUtils.header through
 * ApiService.downloadEwInvoice. The header is taken at call time, and the response is returned
 * untyped.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwTaxInvoice
import com.tormefen.mykia.utils.CommonUtils

class TaxInvoiceLambda(val invoice: RequestEwTaxInvoice, completion: kotlin.coroutines.Continuation<*>? = null) :
    suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val apiService: ApiService = k2.e(Unit)
        return apiService.downloadEwInvoice(CommonUtils.header, invoice)
    }
}
