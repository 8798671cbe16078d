/*
 * Publishes a scheme-details request on loadingState: it is set to Loading first, then to the
 * result of the call below.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConvePlus

import com.bumptech.glide.d
import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestMcSchemeDetails
import com.tormefen.mykia.data.repository.McSchemeDetailsLambda

suspend fun loadMcSchemeDetails(viewModel: MyConvePlusViewModel, schemeRequest: RequestMcSchemeDetails) {
        viewModel.loadingState.value = Resource.Loading
        // This assignment replaces the Loading value only after d.P returns; the lambda is built
        // with null as its second argument.
        viewModel.loadingState.value = d.P(McSchemeDetailsLambda(schemeRequest, null))
    }
