/*
 * Sets errorState to Resource.Loading, then to the value returned for a PpmListRequest wrapping
 * the request, so observers see loading before the outcome.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestPpmList
import com.tormefen.mykia.data.repository.PpmListRequest

suspend fun MyConveFlexiViewModel.loadPpmList(request: RequestPpmList) {
    errorState.value = Resource.Loading
    errorState.value = com.bumptech.glide.d.P(PpmListRequest(request, null))
}
