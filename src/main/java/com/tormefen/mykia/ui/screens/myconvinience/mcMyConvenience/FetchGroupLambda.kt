/*
 * Invoking an instance sends the group to apiHeaderRequestLambda and publishes progress and result
 * through loadingState.
 */
package com.tormefen.mykia.ui.screens.myconvinience.mcMyConvenience

import com.tormefen.mykia.data.network.model.Resource
import unnamed.RequestMcPackageDetails

class FetchGroupLambda(private val viewModel: MyConviMcViewModel, private val group: RequestMcPackageDetails) {
    suspend operator fun invoke() {
        // Loading stays set for as long as the suspend call runs.
        viewModel.loadingState.value = Resource.Loading
        val res = viewModel.repository.apiHeaderRequestLambda(group)
        viewModel.loadingState.value = res
    }
}
