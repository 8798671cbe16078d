/*
 * Cancels a consultation and publishes on viewModel.errorLiveData, first Resource.Loading and then
 * whatever repository.cancelVC returns. LiveData.value must be set on the main thread.
 */
package com.tormefen.mykia.ui.screens.videoconsultation

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.vc.RequestVcCancel

internal class CancelVcCoroutine(
        private val viewModel: VideoConsultationViewModel,
        private val cancelRequest: RequestVcCancel
) {
    suspend fun run() {
        viewModel.errorLiveData.value = Resource.Loading
        viewModel.errorLiveData.value = viewModel.repository.cancelVC(cancelRequest)
    }
}
