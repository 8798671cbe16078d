package com.tormefen.mykia.ui.screens.cmsdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestCms
import com.tormefen.mykia.data.repository.CmsRequestLambda

/**
 * Loading is posted first so observers see it until the request result replaces it.
 */
suspend fun CmsRequestCoroutine(viewModel: CmsDetailsViewModel2, header:RequestCms) {
    viewModel.loadingEvent.value = Resource.Loading
    viewModel.loadingEvent.value = com.bumptech.glide.d.P(CmsRequestLambda(header))
}

/** Removes a favourite by its id; Loading and then the answer go to loadingEvent. */
suspend fun CmsDetailsViewModel2.deleteCmsAccount(request: RequestCms) = CmsRequestCoroutine(this, request)
