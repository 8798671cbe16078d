/*
 * Sets planList to Loading, then to the repository's cart-total result for the given request, so
 * observers see Loading before the answer.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo

suspend fun CartTotalFetchLambda(
    viewModel: MyConvPlanDashboardViewModel,
    it: RequestCartTotalInfo,
) {
    viewModel.planList.value = Resource.Loading
    viewModel.planList.value = viewModel.repository.getCartTotalAmount(it)
}
