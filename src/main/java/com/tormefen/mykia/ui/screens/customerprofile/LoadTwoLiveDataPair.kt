package com.tormefen.mykia.ui.screens.customerprofile

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.FormUrlStringContinuation

 class LoadTwoLiveDataPair(
    private val viewModel: CustomerProfileViewModel,
    private val customerId: String,
    private val vehicleId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the view model's launcher builds it (Java): the continuation it passes is not used. */
    constructor(viewModel: CustomerProfileViewModel, customerId: String, vehicleId: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, customerId, vehicleId)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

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
