/*
 * Sets the view model's errorEvent to Loading, then replaces it with what the local repository's
 * getCoverage returns for the stored coverage request.
 */
package com.tormefen.mykia.ui.screens.rsa

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.rsa.RequestCoverage
import kotlinx.coroutines.CoroutineScope

class CoverageLambda(
    val viewModel: RsaViewModel,
    val coverage: RequestCoverage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.errorEvent.value = Resource.Loading
        viewModel.errorEvent.value = viewModel.localRepository.getCoverage(coverage)
    }
}
