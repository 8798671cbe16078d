/*
 * Holds one RequestConTaxInvoice. On each suspend invoke, it sends that request to
 * downloadConvTaxInvoice along with the headers from CommonUtils.getHeader.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.downloadpdf.RequestConTaxInvoice
import com.tormefen.mykia.utils.CommonUtils

class ConTaxInvoiceCall(private val conTaxInvoiceRequest: RequestConTaxInvoice, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        // Headers go first and the request second, the same argument order used by every call in
        // this package that carries a request.
        return apiService.downloadConvTaxInvoice(mHeaders, conTaxInvoiceRequest)
    }
}
