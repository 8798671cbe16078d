package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.response.RequestGetBrosure
import com.tormefen.mykia.data.repository.BrochureLambda

internal suspend fun DashboardViewModel.brochureFetch(requestGetBrosure: RequestGetBrosure) {
    // Set before the request so shareEvent shows Loading while the call suspends.
    shareEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(BrochureLambda(requestGetBrosure, null))
    shareEvent.value = response
}

/** The brochure fetch under the name the ownership dashboard's click listener calls. */
internal suspend fun DashboardViewModel.getBrochure(requestGetBrosure: RequestGetBrosure) = brochureFetch(requestGetBrosure)

/** The brochure result (shareEvent), under the name the ownership dashboard observes. */
val DashboardViewModel.brochureResponse get() = shareResult
