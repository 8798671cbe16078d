/*
 * Fetches cancel reasons and sets viewModel.statusLiveData to Resource.Loading, then to the
 * repository's result.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import com.tormefen.mykia.data.network.model.Resource

internal class LoadReasonsCoroutine(
        private val viewModel: VideoConsultationViewModel
) {
    suspend fun run() {
        viewModel.statusLiveData.value = Resource.Loading
        viewModel.statusLiveData.value = viewModel.repository.cancelreasons()
    }
}
