package com.tormefen.mykia.ui.screens.digiconnect

import com.tormefen.mykia.data.network.model.Resource
import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestSubmitDigiConnect
import kotlinx.coroutines.launch

class FetchCoroutine(private val viewModel: DigiConnectFormViewModel) {
    suspend fun run() {
        // navigateEvent holds Loading until loadAll returns and replaces it.
        viewModel.navigateEvent.value = Resource.Loading
        viewModel.navigateEvent.value = viewModel.secondaryRepository.loadAll()
    }
}

// The digital-connect form's requests, each run by its coroutine class of this package.

fun DigiConnectFormViewModel.loadPreferencesDigiConnect() {
    viewModelScope.launch { loadPreferences(this@loadPreferencesDigiConnect) }
}

fun DigiConnectFormViewModel.fetchDigiConnect() {
    viewModelScope.launch { FetchCoroutine(this@fetchDigiConnect).run() }
}

suspend fun DigiConnectFormViewModel.fetchByTwoIds(first: Int, second: Int) =
    FetchWithTwoParamsCoroutine(this, first, second).run()

suspend fun DigiConnectFormViewModel.fetchByThreeIds(first: Int, second: Int, third: Int) =
    FetchWithThreeParamsCoroutine(this, first, second, third).run()

suspend fun DigiConnectFormViewModel.submitForm(request: RequestSubmitDigiConnect) =
    SubmitDigiConnectCoroutine(this, request).run()
