package com.tormefen.mykia.ui.screens.kcode

import androidx.lifecycle.viewModelScope
import com.tormefen.mykia.data.network.model.request.RequestVinKCode
import kotlinx.coroutines.launch

/** Requests the K-Code for [request]'s VIN; Loading and then the answer go to resultEvent. */
fun KCodeViewModel.postFetchKCode(request: RequestVinKCode) {
    viewModelScope.launch { FetchKCodeRequestJob(this@postFetchKCode, request).run() }
}
