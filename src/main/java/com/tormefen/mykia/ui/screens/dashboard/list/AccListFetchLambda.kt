/*
 * Fetches the accessory list for a dashboard request into the view model's olcmEvent, setting
 * Loading first.
 */
package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToAccListDashboard
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AccListFetchLambda(
    private val viewModel: DashboardViewModel, private val request: RequestToAccListDashboard,
    completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.olcmEvent.let {
            it.value = Resource.Loading
            // Loading stays set until the repository call returns and its result replaces it.
            it.value = viewModel.deliveryRepository.getAccListDashboard(request)
        }
    }
}
