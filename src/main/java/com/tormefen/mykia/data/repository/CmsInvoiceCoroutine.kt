package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestCmsInvoice
import com.tormefen.mykia.utils.CommonUtils

/**
 * Fetches the CMS invoice with CommonUtils.header; callers cast the Any? result.
 */
suspend fun CmsInvoiceCoroutine(
    apiService: ApiService,
    data: RequestCmsInvoice
): Any? {

    return apiService.getCmsInvoice(CommonUtils.header,data)
}
