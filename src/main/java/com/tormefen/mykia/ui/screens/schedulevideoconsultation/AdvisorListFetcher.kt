/*
 * Fetches the advisor list for the given request and publishes it on the view model's
 * statesLiveData, as a block that can be passed to launch or async.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestGetAdvisorList
import kotlinx.coroutines.CoroutineScope

class AdvisorListFetcher(
    private val viewModel: ScheduleVideoConsultationViewModel,
    private val data: RequestGetAdvisorList
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is assigned first, so observers of statesLiveData have a state while the
        // repository call runs; the call's result then replaces it.
        viewModel.statesLiveData.value = Resource.Loading
        viewModel.statesLiveData.value = viewModel.videoRepository.getAdvisorList(data)
    }
}
