/*
 * Sets the card state to Loading, then to the repository's response for emptying the cart with the
 * given request.
 */
package com.tormefen.mykia.ui.screens.myconvinience.MyConveFlexi

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart

internal suspend fun EmptyCartCoroutine(viewModel: MyConveFlexiViewModel, cart: RequestEmptyCart) {
    viewModel.cardState.value = Resource.Loading
    viewModel.cardState.value = viewModel.repository.emptyCart(cart)
}
