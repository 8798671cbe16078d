/*
 * Requests the start of a call for startRequest. It publishes Resource.Loading and then
 * repository.startCall's result on viewModel.successLiveData, so observers can show progress
 * first.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestStartVC

internal class StartVcCoroutine(
        private val viewModel: VideoConsultationViewModel,
        private val startRequest: RequestStartVC
) {
    suspend fun run() {
        viewModel.successLiveData.value = Resource.Loading
        viewModel.successLiveData.value = viewModel.repository.startCall(startRequest)
    }
}
