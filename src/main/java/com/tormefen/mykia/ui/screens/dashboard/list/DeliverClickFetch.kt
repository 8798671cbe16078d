/*
 * Sends a deliver-click request and reports it on openSalesEvent. The event is set to
 * Resource.Loading, then replaced with what com.bumptech.glide.d.P returns for a
 * DeliverClickLambda built from the request. DeliverClickFetch wraps the suspend extension as a
 * coroutine body holding the view model and request for a later launch.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestDeliverClick
import com.tormefen.mykia.data.repository.DeliverClickLambda

internal suspend fun DashboardViewModel.deliverClickFetch(requestDeliverClick: RequestDeliverClick) {
    openSalesEvent.value = Resource.Loading
    val response = com.bumptech.glide.d.P(DeliverClickLambda(requestDeliverClick, null))
    openSalesEvent.value = response
}

/** Runs the deliver-click request as a coroutine body, in the form the view model launches it. */
class DeliverClickFetch(
    private val viewModel: DashboardViewModel,
    private val request: RequestDeliverClick,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.deliverClickFetch(request)
    }
}
