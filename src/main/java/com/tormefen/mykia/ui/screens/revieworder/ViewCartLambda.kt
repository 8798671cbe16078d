package com.tormefen.mykia.ui.screens.revieworder

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestViewCart

suspend fun ReviewOrderViewModel.viewCartLambda(requestViewCart: RequestViewCart) {
    // Loading is set first so observers see it until the repository result replaces it.
    submitEvent.value = Resource.Loading
    submitEvent.value = reviewRepository.viewCartLambda(requestViewCart)
}
