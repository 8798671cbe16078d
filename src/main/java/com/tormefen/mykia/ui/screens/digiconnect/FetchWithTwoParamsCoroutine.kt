/*
 * Sets toastEvent to Loading, then to the result of the repository's loadByIds for the two
 * integers given at construction.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import com.tormefen.mykia.data.network.model.Resource

class FetchWithTwoParamsCoroutine(
    private val viewModel: DigiConnectFormViewModel,
    private val fromDate: Int,
    private val toDate: Int
) {
    suspend fun run() {
        viewModel.toastEvent.value = Resource.Loading
        viewModel.toastEvent.value = viewModel.secondaryRepository.loadByIds(fromDate, toDate)
    }
}
