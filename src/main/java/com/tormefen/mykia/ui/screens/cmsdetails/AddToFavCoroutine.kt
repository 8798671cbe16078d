package com.tormefen.mykia.ui.screens.cmsdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestAddToFav
import com.tormefen.mykia.data.repository.AddToFavRequest

/**
 * detailsEvent holds Loading until the add-to-favourites result replaces it.
 */
suspend fun AddToFavCoroutine(viewModel: CmsDetailsViewModel2, header: RequestAddToFav) {
    viewModel.detailsEvent.value = Resource.Loading
    viewModel.detailsEvent.value = com.bumptech.glide.d.P(AddToFavRequest(header))
}

/** Adds a station to the favourites; Loading and then the answer go to detailsEvent. */
suspend fun CmsDetailsViewModel2.addToFav(request: RequestAddToFav) = AddToFavCoroutine(this, request)
