package com.tormefen.mykia.ui.screens.myconv_accesories

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestCartTotalInfo
import com.tormefen.mykia.data.repository.CartTotalInfoLambda

/**
 * Helper coroutine that posts the loading state and then
 * the result of the cart total call to the ViewModel
 *
 * @property viewModel ViewModel holding the result
 * @property cart request to send
 */
class CartTotalCoroutine(
    private val viewModel: MyConvAccessoriesViewModel,
    private val cart: RequestCartTotalInfo
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Loading is set first, and observers then receive the result in place of it. Each
        // invocation therefore yields a Loading state followed by one Success or Failure.
        viewModel.cartTotalResponse.value = Resource.Loading
        viewModel.cartTotalResponse.value = com.bumptech.glide.d.P(CartTotalInfoLambda(cart, null))
    }
}
