package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import com.tormefen.mykia.utils.CommonUtils

/**
 * Posts the advisor-list request with CommonUtils.header; callers cast the untyped result.
 */
suspend fun GetAdvisorListCoroutine(
    apiService: ApiService,
    data: RequestGetAdvisorList
): Any? {

    return apiService.getServiceAdvisorList(CommonUtils.header,data)
}
