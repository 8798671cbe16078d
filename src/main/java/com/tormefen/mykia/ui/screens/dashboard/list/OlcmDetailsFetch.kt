package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.olcm.RequestViewDetailsOlcm
import com.tormefen.mykia.data.repository.ViewDetailsOlcmLambda

internal suspend fun DashboardViewModel.olcmDetailsFetch(requestViewDetailsOlcm: RequestViewDetailsOlcm) {
    // refreshEvent is set to Loading first, so observers see it until the response arrives.
    refreshEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(ViewDetailsOlcmLambda(requestViewDetailsOlcm, null))
    refreshEvent.value = response
}
