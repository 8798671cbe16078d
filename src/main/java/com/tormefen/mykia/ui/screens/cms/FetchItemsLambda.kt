/*
 * Runs as a suspend block with a CoroutineScope. It marks pageEvent as Loading, then replaces it
 * with what com.bumptech.glide.d.P returns for HeaderRequestLambda3(null).
 */
package com.tormefen.mykia.ui.screens.cms

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderRequestLambda3
import kotlinx.coroutines.CoroutineScope

class FetchItemsLambda(
    val viewModel: CmsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pageEvent.value = Resource.Loading
        viewModel.pageEvent.value =
            com.bumptech.glide.d.P(HeaderRequestLambda3(null))
    }
}
