/*
 * Loads the consultation list for listRequest. It publishes Resource.Loading and then
 * repository.getVcList's result on viewModel.loadingLiveData, so observers see progress before the
 * data.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestGetVcList

internal class LoadVcListCoroutine(
        private val viewModel: VideoConsultationViewModel,
        private val listRequest: RequestGetVcList
) {
    suspend fun run() {
        viewModel.loadingLiveData.value = Resource.Loading
        viewModel.loadingLiveData.value = viewModel.repository.getVcList(listRequest)
    }
}
