package com.tormefen.mykia.data.repository

import com.tormefen.mykia.data.network.ApiService
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToAccListDashboard
import com.tormefen.mykia.utils.CommonUtils

/**
 * Filters accessories for the dashboard with CommonUtils.header; callers must cast the Any?
 * result.
 */
suspend fun accessoriesDashboardCoroutine(
    apiService: ApiService,
    data: RequestToAccListDashboard
): Any? {

    return apiService.filterAccessories(CommonUtils.header,data)
}

/**
 * The call above as the request block callers hand to d.P; completion is the frame they pass
 * along and is not used.
 */
class AccessoriesDashboardCoroutine(private val data: RequestToAccListDashboard, completion: kotlin.coroutines.Continuation<*>? = null) : suspend () -> Any? {
    override suspend fun invoke(): Any? = accessoriesDashboardCoroutine(com.google.android.gms.internal.measurement.k2.e(Unit), data)
}
