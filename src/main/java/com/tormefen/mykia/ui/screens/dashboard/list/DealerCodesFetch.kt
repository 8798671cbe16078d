/*
 * Looks up dealer codes and reports them on showDialogEvent. Loading is posted first, then
 * replaced by what com.bumptech.glide.d.P returns for a DealerCodesLambda.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestDealerCodes
import com.tormefen.mykia.data.repository.DealerCodesLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun DashboardViewModel.dealerCodesFetch(requestDealerCodes: RequestDealerCodes) {
    showDialogEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(DealerCodesLambda(requestDealerCodes, null))
    showDialogEvent.value = response
}

/** Starts the dealer-code lookup in the view model's scope; the result arrives on showDialogEvent. */
fun DashboardViewModel.getDealerCodes(requestDealerCodes: RequestDealerCodes) {
    // No Job is returned, so callers follow progress only through showDialogEvent; viewModelScope
    // cancels the work when the view model is cleared.
    viewModelScope.launch { dealerCodesFetch(requestDealerCodes) }
}
