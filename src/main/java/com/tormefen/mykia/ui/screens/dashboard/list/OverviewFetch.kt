package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlEmptyLambda

internal suspend fun DashboardViewModel.overviewFetch() {
    // loadingStateEvent stays Loading until the awaited call's result replaces it.
    loadingStateEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(FormUrlEmptyLambda(null))
    loadingStateEvent.value = response
}
