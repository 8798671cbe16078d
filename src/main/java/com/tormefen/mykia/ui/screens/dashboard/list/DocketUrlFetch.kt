package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestGetDocketUrl
import com.tormefen.mykia.data.repository.DocketUrlLambda
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal suspend fun DashboardViewModel.docketUrlFetch(requestGetDocketUrl: RequestGetDocketUrl) {
    // errorEvent first carries Loading, then the awaited result of the docket URL request.
    errorEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(DocketUrlLambda(requestGetDocketUrl, null))
    errorEvent.value = response
}

/** Starts the docket URL request; the result arrives on apiErrorMessage, as the sales list observes it. */
internal fun DashboardViewModel.fetchDocketUrl(requestGetDocketUrl: RequestGetDocketUrl) {
    viewModelScope.launch { docketUrlFetch(requestGetDocketUrl) }
}
