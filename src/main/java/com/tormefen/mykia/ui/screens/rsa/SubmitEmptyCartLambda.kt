/*
 * Sets the view model's cartItems to Loading, then replaces it with what the API repository's
 * emptyCart returns for the stored cart request.
 */
package com.tormefen.mykia.ui.screens.rsa

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import kotlinx.coroutines.CoroutineScope

class SubmitEmptyCartLambda(
    val viewModel: RsaViewModel,
    val cart: RequestEmptyCart,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cartItems.value = Resource.Loading
        viewModel.cartItems.value = viewModel.apiRepository.emptyCart(cart)
    }
}
