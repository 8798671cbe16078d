/*
 * Posts a loading state to the view model's message event. Then it replaces that state with the
 * repository's docket URL result for the stored request.
 */
package com.tormefen.mykia.ui.screens.dashboard.details

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestGetDocketUrl

class DocketUrlLoader(
    private val viewModel: DashboardDetailsViewModel,
    private val request: RequestGetDocketUrl,
) {
    suspend fun load() {
        viewModel.messageEvent.value = Resource.Loading
        val event = viewModel.messageEvent
        // The suspending repository call runs between the two writes, so observers see Loading
        // first.
        event.value = viewModel.repository.getDocketUrl(request)
    }
}
