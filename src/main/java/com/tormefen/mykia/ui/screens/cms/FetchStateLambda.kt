/*
 * Runs as a suspend block with a CoroutineScope. It sets loadingState to Loading, then overwrites
 * it with what com.bumptech.glide.d.P returns for ApiCallWithHeaderTwo(null).
 */
package com.tormefen.mykia.ui.screens.cms

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.ApiCallWithHeaderTwo
import kotlinx.coroutines.CoroutineScope

class FetchStateLambda(
    val viewModel: CmsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = Resource.Loading
        viewModel.loadingState.value =
            com.bumptech.glide.d.P(ApiCallWithHeaderTwo(null))
    }
}
