package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.ApiCallWithHeaderFour
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun DashboardViewModel.initialDataFetch() {
    // Loading is posted first; the awaited result then overwrites it.
    invoiceDownloadEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(ApiCallWithHeaderFour(null))
    invoiceDownloadEvent.value = response
}

/** Starts the ownership data fetch in the view model's scope; the result arrives on invoiceDownloadEvent. */
fun DashboardViewModel.getDownloadReponse() {
    viewModelScope.launch { initialDataFetch() }
}
