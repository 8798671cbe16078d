package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.ApiCallWithHeaderFour

internal suspend fun DashboardViewModel.initialDataFetch() {
    // Loading is posted first; the awaited result then overwrites it.
    invoiceDownloadEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(ApiCallWithHeaderFour(null))
    invoiceDownloadEvent.value = response
}
