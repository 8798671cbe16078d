/*
 * Fetches RSA coverage through ApiRepository.getCoverage and publishes it on deliverClickEvent,
 * which holds Resource.Loading until the repository result replaces it.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import com.tormefen.mykia.data.repository.ApiRepository

internal suspend fun DashboardViewModel.coverageFetch(requestCoverage: RequestCoverage) {
    deliverClickEvent.value = Resource.Loading
    val response = ApiRepository.getCoverage(requestCoverage)
    deliverClickEvent.value = response
}
