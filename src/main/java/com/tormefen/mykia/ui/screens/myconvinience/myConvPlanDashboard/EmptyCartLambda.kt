/*
 * Sets errorState to Loading, then to the repository's result for emptying the user's cart, so its
 * observers see Loading before the answer.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConvPlanDashboard

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart

suspend fun EmptyCartLambda(
    viewModel: MyConvPlanDashboardViewModel,
    emptyCart: RequestEmptyCart,
) {
    viewModel.errorState.value = Resource.Loading
    viewModel.errorState.value = viewModel.repository.getEmptyUserCart(emptyCart)
}
