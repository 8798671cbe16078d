package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestCmsInvoice
import com.tormefen.mykia.utils.CommonUtils

/**
 * Fetches the CMS invoice with CommonUtils.header; callers cast the Any? result.
 */
suspend fun cmsInvoiceCoroutine(
    apiService: ApiService,
    data: RequestCmsInvoice
): Any? {

    return apiService.getCmsInvoice(CommonUtils.header,data)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class CmsInvoiceCoroutine(private val data: RequestCmsInvoice, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = cmsInvoiceCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit), data)
}
