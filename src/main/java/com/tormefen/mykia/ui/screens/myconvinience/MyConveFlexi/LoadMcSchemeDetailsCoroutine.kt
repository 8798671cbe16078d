/*
 * Extension on MyConveFlexiViewModel that sets loadingState to Resource.Loading, then overwrites
 * it with the value returned for a McSchemeDetailsLambda built from the request.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.data.repository.McSchemeDetailsLambda

suspend fun MyConveFlexiViewModel.loadMcSchemeDetails(request: RequestMcSchemeDetails) {
    loadingState.value = Resource.Loading
    loadingState.value = com.bumptech.glide.d.P(McSchemeDetailsLambda(request, null))
}
