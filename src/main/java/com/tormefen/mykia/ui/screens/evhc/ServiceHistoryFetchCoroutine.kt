package com.tormefen.mykia.ui.screens.evhc

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlPairContinuation

suspend fun ServiceHistoryFetchCoroutine(viewModel: EvhcViewModel, value : String , value2 : String) {
    // Loading comes first so the progress bar shows until the result replaces it.
    viewModel.loadingState.value = Resource.Loading
    viewModel.loadingState.value = FormUrlPairContinuation(value , value2)
}
