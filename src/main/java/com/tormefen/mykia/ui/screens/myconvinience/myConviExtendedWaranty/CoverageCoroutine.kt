/*
 * Emits Resource.Loading into the view model's warantyEvent, then replaces it with the coverage
 * result that the dealer repository returns for the given request.
 */
package com.tormefen.mykia.ui.screens.myconvinience.myConviExtendedWaranty

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage

class CoverageCoroutine  (private val viewModel: MyConviExtendedWarantyViewModel, private val coverage: RequestCoverage) {

    suspend fun load() {
        viewModel.warantyEvent.value = Resource.Loading
        viewModel.warantyEvent.value = viewModel.dealerRepository.getCoverage(coverage)
    }

}
