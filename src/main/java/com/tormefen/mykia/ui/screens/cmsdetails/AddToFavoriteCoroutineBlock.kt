package com.tormefen.mykia.ui.screens.cmsdetails

import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Adds a station to the favourites; Loading and then the answer go to invoiceEvent. */
class AddToFavoriteCoroutine(
    private val viewModel: CmsDetailsViewModel,
    private val request: RequestAddToFav,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addToFavoriteCoroutine(request)
    }
}
