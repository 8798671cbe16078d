package com.tormefen.mykia.ui.screens.digiconnect

import com.bumptech.glide.d
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSubmitDigiConnect
import com.tormefen.mykia.data.repository.SubmitDigiConnectCall
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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

// The form view model's calls under the names the form uses; each fills the holder the caller
// then observes.

/** The customer's details (statusLiveData) and the new user's (errorLiveData), from a click-free start. */
fun DigiConnectFormViewModel.loadPreferencesDigiConnect() {
    viewModelScope.launch { loadPreferences(this@loadPreferencesDigiConnect) }
}

/** Sales models, published on navigateLiveEvent (DigiConnectObserver 3). */
fun DigiConnectFormViewModel.fetchDigiConnect() {
    viewModelScope.launch { FetchCoroutine(this@fetchDigiConnect).run() }
}

/** States of a model, published on toastLiveEvent. */
suspend fun DigiConnectFormViewModel.fetchByTwoIds(type: Int, modelId: Int) =
    FetchWithTwoParamsCoroutine(this, type, modelId).run()

/** Dealers of a city, published on loadingLiveEvent. */
suspend fun DigiConnectFormViewModel.fetchByThreeIds(type: Int, cityId: Int, flag: Int) =
    FetchWithThreeParamsCoroutine(this, type, cityId, flag).run()

/** The filled form, published on resultLiveData (DigiConnectObserver 2). */
suspend fun DigiConnectFormViewModel.submitForm(request: RequestSubmitDigiConnect) =
    SubmitDigiConnectCoroutine(this, request).run()
