/*
 * Holds one RequestAscTaxInvoice. When invoked as a suspend function, it sends that request to
 * downloadAccessoryInvoice together with freshly read headers.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestAscTaxInvoice
import com.tormefen.mykia.utils.CommonUtils

class AscTaxInvoiceCall(private val ascTaxInvoiceRequest: RequestAscTaxInvoice, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        // Headers are read on each invoke rather than at construction, so a later call uses the
        // values current at that moment.
        val mHeaders = CommonUtils.getHeader()
        return apiService.downloadAccessoryInvoice(mHeaders, ascTaxInvoiceRequest)
    }
}
