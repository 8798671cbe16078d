package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestDealerCodes
import com.tormefen.mykia.data.repository.DealerCodesLambda

internal suspend fun DashboardViewModel.dealerCodesFetch(requestDealerCodes: RequestDealerCodes) {
    // Observers see Loading on showDialogEvent until the awaited response replaces it.
    showDialogEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(DealerCodesLambda(requestDealerCodes, null))
    showDialogEvent.value = response
}
