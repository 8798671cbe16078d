/*
 * Runs as a suspend block with a CoroutineScope. It sets refreshEvent to Loading, then to what
 * com.bumptech.glide.d.P returns for a HeaderOnlyLambda2 created with null.
 */
package com.tormefen.mykia.ui.screens.cms

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyLambda2
import kotlinx.coroutines.CoroutineScope

class FetchDataLambda(
    val viewModel: CmsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshEvent.value = Resource.Loading
        viewModel.refreshEvent.value = com.bumptech.glide.d.P(HeaderOnlyLambda2(null))
    }
}
