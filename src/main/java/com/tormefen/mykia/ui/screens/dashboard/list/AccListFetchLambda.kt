package com.tormefen.mykia.ui.screens.dashboard.list

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myconvaccessories.RequestToAccListDashboard

class AccListFetchLambda(
    private val viewModel: DashboardViewModel, private val request: RequestToAccListDashboard) {

    /**
     * Loading is set before the suspend call so observers can show progress while the request
     * runs. The repository result then replaces it.
     */
    suspend operator fun invoke() {
        viewModel.olcmEvent.let {
            it.value = Resource.Loading
            it.value = viewModel.deliveryRepository.getAccListDashboard(request)
        }
    }
}
