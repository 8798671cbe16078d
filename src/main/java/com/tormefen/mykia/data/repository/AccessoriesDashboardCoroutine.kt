package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToAccListDashboard
import com.tormefen.mykia.utils.CommonUtils

/**
 * Filters accessories for the dashboard with CommonUtils.header; callers must cast the Any?
 * result.
 */
suspend fun AccessoriesDashboardCoroutine(
    apiService: ApiService,
    data: RequestToAccListDashboard
): Any? {

    return apiService.filterAccessories(CommonUtils.header,data)
}
