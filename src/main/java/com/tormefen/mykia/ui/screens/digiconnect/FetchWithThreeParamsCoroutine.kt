/*
 * Sets loadingEvent to Loading, then to the repository's fetchByTripleCode result for the three
 * integers given at construction, so observers first see loading and then the outcome.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import com.tormefen.mykia.data.network.model.Resource

class FetchWithThreeParamsCoroutine(
    private val viewModel: DigiConnectFormViewModel,
    private val fromDate: Int,
    private val toDate: Int,
    private val pageNumber: Int
) {
    suspend fun run() {
        viewModel.loadingEvent.value = Resource.Loading
        viewModel.loadingEvent.value = viewModel.secondaryRepository.fetchByTripleCode(
            fromDate,
            toDate,
            pageNumber
        )
    }
}
