/*
 * Sets modelErrorEvent to Resource.Loading, then replaces it with the result of
 * vehicleRepository.loadAll(), so observers see both states in turn.
 */
package com.tormefen.mykia.ui.screens.testdrive

import com.tormefen.mykia.data.network.model.Resource

class FetchTestDriveStatusCoroutine(private val viewModel: BookTestDriveViewModel) {

    suspend fun run() {

        viewModel.modelErrorEvent.value = Resource.Loading

        val result = viewModel.vehicleRepository.loadAll()

        viewModel.modelErrorEvent.value = result

    }
}
