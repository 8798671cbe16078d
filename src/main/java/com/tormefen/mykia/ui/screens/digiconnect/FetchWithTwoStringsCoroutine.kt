package com.tormefen.mykia.ui.screens.digiconnect

import com.bumptech.glide.d
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlEncodedPairCall

class FetchWithTwoStringsCoroutine(
    private val viewModel: DigiConnectSubmitViewModel,
    private val firstText: String,
    private val secondText: String
) {
    suspend fun run() {
        // Loading shows until the call with both texts returns, and then its result overwrites
        // resultState.
        viewModel.resultState.value = Resource.Loading
        viewModel.resultState.value = d.P(FormUrlEncodedPairCall(firstText, secondText, null))
    }
}
