/*
 * Wraps one invoice call as a suspend lambda: invoking it posts the stored RequestCmsInvoice with
 * the CommonUtils header and returns the response as Any?.
 */
package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestCmsInvoice
import com.tormefen.mykia.utils.CommonUtils

class CmsInvoiceRequest(
    private val invoice: RequestCmsInvoice, completion: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val api: ApiService = com.google.android.gms.internal.measurement.k2.e(Unit)
        return api.getCmsInvoice(CommonUtils.header, invoice)
    }
}
