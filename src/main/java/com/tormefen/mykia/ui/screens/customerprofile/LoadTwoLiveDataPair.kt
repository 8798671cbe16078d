package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlStringContinuation

 class LoadTwoLiveDataPair(
    private val viewModel: CustomerProfileViewModel,
    private val customerId: String,
    private val vehicleId: String
) {
    suspend fun run() {
        // Both are set to Loading first, so refreshEvent stays Loading through both requests.
        viewModel.snackbarEvent.value = Resource.Loading
        viewModel.refreshEvent.value = Resource.Loading

        val requestJson = FormUrlStringContinuation(customerId, null)

        val result = com.bumptech.glide.d.P(requestJson)

        viewModel.snackbarEvent.value = result
        // The same request runs a second time for the refresh event
        viewModel.refreshEvent.value = com.bumptech.glide.d.P(FormUrlStringContinuation(customerId, null))
    }
}
