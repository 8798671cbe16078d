/*
 * Sets the view model's loadEvent to Loading, then suspends until repository.getCms(request)
 * returns and stores that result in loadEvent.
 */
package com.tormefen.mykia.ui.screens.favorits

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestCms

suspend fun fetchCmsLoader(viewModel: FavoritsViewModel, request: RequestCms) {
    viewModel.loadEvent.value = Resource.Loading
    viewModel.loadEvent.value = viewModel.repository.getCms(request)
}
