/*
 * Validates a VIN by first setting loadingState to Resource.Loading so observers can show
 * progress. That value is then replaced with the result of repository.validateVin once the suspend
 * call returns.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestValidateVin

internal class ValidateVinAction(
    private val viewModel: MyConvPlanDashboardViewModel,
    private val vinRequest: RequestValidateVin
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = Resource.Loading
        // If validateVin throws, this assignment never runs and loadingState stays at Loading.
        viewModel.loadingState.value = viewModel.repository.validateVin(vinRequest)
    }
}
