/*
 * Sets errorEvent to Loading, then replaces it with the wrapped result of HeaderOnlyLambda2, which
 * takes no request.
 */
package com.tormefen.mykia.ui.screens.cmsdetails

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.repository.HeaderOnlyLambda2

suspend fun FetchCmsCoroutine(viewModel: CmsDetailsViewModel2) {
    viewModel.errorEvent.value = Resource.Loading
    viewModel.errorEvent.value = com.bumptech.glide.d.P(HeaderOnlyLambda2())
}
