/*
 * Runs as a suspend block that is handed a CoroutineScope. It sets the view model's searchEvent to
 * Loading, then overwrites it with what com.bumptech.glide.d.P returns for an AddToFavRequest that
 * wraps the favorite request.
 */
package com.tormefen.mykia.ui.screens.cms

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import com.tormefen.mykia.data.repository.AddToFavRequest
import kotlinx.coroutines.CoroutineScope

class AddFavoriteLambda(
    val viewModel: CmsViewModel,
    val request: RequestAddToFav
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.searchEvent.value = Resource.Loading
        viewModel.searchEvent.value = com.bumptech.glide.d.P(AddToFavRequest(request, null))
    }
}
