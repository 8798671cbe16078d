/*
 * Sets the view model's data state to Loading, then to whatever the repository returns for adding
 * the given cart request.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestAddToCart

internal suspend fun AddToCartCoroutine(viewModel: MyConveFlexiViewModel, cart: RequestAddToCart) {
    viewModel.dataState.value = Resource.Loading
    viewModel.dataState.value = viewModel.repository.addToCart(cart)
}
