package com.tormefen.mykia.ui.screens.digiconnect

import com.bumptech.glide.d
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitDigiConnect
import com.tormefen.mykia.data.repository.SubmitDigiConnectCall

class SubmitDigiConnectCoroutine(
    private val viewModel: DigiConnectFormViewModel,
    private val request: RequestSubmitDigiConnect
) {
    suspend fun run() {
        // resultState stays Loading until the submit call returns, and then holds that call's
        // result.
        viewModel.resultState.value = Resource.Loading
        viewModel.resultState.value = d.P(SubmitDigiConnectCall(request, null))
    }
}
