/*
 * Publishes Resource.Loading to the view model's result event, then suspends on
 * repository.getVinKCode and publishes whatever Resource it returns.
 */
package com.tormefen.mykia.ui.screens.kcode

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestVinKCode

class FetchKCodeRequestJob(
    private val viewModel: KCodeViewModel,
    private val request: RequestVinKCode
) {
    suspend fun run() {
        viewModel.mutableResultEvent.value = Resource.Loading
        viewModel.mutableResultEvent.value = viewModel.repository.getVinKCode(request)
    }
}
