/*
 * Adds a station to favorites, publishing Loading on invoiceEvent before the repository call's
 * result replaces it.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestAddToFav

suspend fun CmsDetailsViewModel.addToFavoriteCoroutine(request: RequestAddToFav) {
    invoiceEvent.value = Resource.Loading
    invoiceEvent.value = repository.addToFavorite(request)
}
