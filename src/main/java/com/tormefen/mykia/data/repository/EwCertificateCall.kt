/*
 * Holds one RequestEwCertificate. Each invoke reads the headers from CommonUtils.getHeader and
 * sends both to downloadEwCertificate, returning the reply as Any?.
 */
package com.tormefen.mykia.data.repository

import com.google.android.gms.internal.measurement.k2
import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.downloadpdf.EwPdfs.RequestEwCertificate
import com.tormefen.mykia.utils.CommonUtils

class EwCertificateCall(private val ewCertificateRequest: RequestEwCertificate, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // shared API service instance
        val apiService: ApiService = k2.e(Unit)
        val mHeaders = CommonUtils.getHeader()
        // Nothing here catches exceptions, so any failure thrown by the service call reaches the
        // caller.
        return apiService.downloadEwCertificate(mHeaders, ewCertificateRequest)
    }
}
