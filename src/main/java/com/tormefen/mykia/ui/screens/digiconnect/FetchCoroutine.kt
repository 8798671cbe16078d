/*
 * Sets navigateEvent to Loading, then to whatever the repository's loadAll returns, so observers
 * see loading before the result.
 */
package com.tormefen.mykia.ui.screens.digiconnect

import com.tormefen.mykia.data.network.model.Resource

class FetchCoroutine(private val viewModel: DigiConnectFormViewModel) {
    suspend fun run() {
        viewModel.navigateEvent.value = Resource.Loading
        viewModel.navigateEvent.value = viewModel.secondaryRepository.loadAll()
    }
}
