/*
 * Sets the message event to Loading, then replaces it with the coverage result the second
 * repository returns for the request.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage

internal suspend fun CoverageCoroutine(viewModel: MyConveFlexiViewModel, coverage: RequestCoverage) {
    viewModel.messageEvent.value = Resource.Loading
    viewModel.messageEvent.value = viewModel.secondRepository.getCoverage(coverage)
}
