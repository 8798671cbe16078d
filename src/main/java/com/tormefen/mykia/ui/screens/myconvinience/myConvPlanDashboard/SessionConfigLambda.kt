package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo
import kotlinx.coroutines.launch

/**
 * One more read of the cart total for the dashboard's selected dealer, for the dashboard's
 * polling after a payment; the reply reaches the planList observer.
 */
fun SessionConfigLambda(viewModel: MyConvPlanDashboardViewModel, dashboard: MyConviPlansDashboard) {
    val request = RequestCartTotalInfo(dashboard.selectedCardId)
    viewModel.viewModelScope.launch { CartTotalFetchLambda(viewModel, request) }
}
