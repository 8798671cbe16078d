/*
 * Invoking an instance fetches scheme details through mcSchemeDetailsLambda and publishes both
 * Loading and the outcome through errorState.
 */
package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails

class FetchMcSchemeLambda(private val viewModel: MyConviMcViewModel, private val details: RequestMcSchemeDetails) {
    suspend operator fun invoke() {
        viewModel.errorState.value = Resource.Loading
        val res = viewModel.repository.mcSchemeDetailsLambda(details)
        // The returned value overwrites Loading here, with no check of its content.
        viewModel.errorState.value = res
    }
}
