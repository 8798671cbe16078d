/*
 * Reads the preferred dealer code from shared preferences and stores it as the dashboard's
 * selectedCardId. When the code is present, it starts two independent coroutines in the view
 * model's scope: one validates a VIN request built from that id, and the other fetches cart
 * totals. invoke returns once both are launched, without waiting for their results.
 * loadPreferredDealer is a suspend wrapper that builds and calls the action for a dashboard.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestValidateVin
import com.tormefen.mykia.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

internal class LoadPreferredDealerAction(private val dashboard: MyConviPlansDashboard) {
    suspend operator fun invoke() {
        val dealerCode = SharedPreferenceManager.getStringValue("mc_preferedDealer")
        // If the stored code is not an integer string, toInt throws NumberFormatException. A
        // missing preference gives null, and the next line returns early.
        dashboard.selectedCardId = dealerCode?.toInt()
        if (dashboard.selectedCardId == null) return
        // The VIN request carries the dealer id's decimal string, not a VIN read from preferences.
        val vinRequest = RequestValidateVin(dashboard.selectedCardId.toString())
        val cartValueRequest = RequestCartTotalInfo(dashboard.selectedCardId)
        val viewModel = dashboard.myConviPlanDashboardViewModel
        viewModel.viewModelScope.launch {
            ValidateVinAction(
                viewModel = viewModel,
                vinRequest = vinRequest
            )()
        }
        val cartViewModel = dashboard.myConviPlanDashboardViewModel
        cartViewModel.viewModelScope.launch {
            CartTotalFetchLambda(
                viewModel = cartViewModel,
                it = cartValueRequest
            )
        }
    }

}

/** Loads the preferred dealer's VIN check and cart totals for [dashboard]. */
internal suspend fun loadPreferredDealer(viewModel: MyConvPlanDashboardViewModel, dashboard: MyConviPlansDashboard) =
    LoadPreferredDealerAction(dashboard)()
