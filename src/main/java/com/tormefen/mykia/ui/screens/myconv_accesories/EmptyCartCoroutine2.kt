package com.tormefen.mykia.ui.screens.myconv_accesories

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestEmptyCart
import com.tormefen.mykia.data.repository.EmptyCartLambda

/**
 * Helper coroutine that posts the loading state and then
 * the result of the empty cart call to the ViewModel
 *
 * @property viewModel ViewModel holding the result
 * @property cart request to send
 */
class EmptyCartCoroutine2(
    private val viewModel: MyConvAccessoriesViewModel,
    private val cart: RequestEmptyCart
) {
    suspend operator fun invoke() {

        // Loading is set before the call so observers show progress first. The result then
        // replaces it once the call returns.
        viewModel.emptyCartResponse.value = Resource.Loading
        viewModel.emptyCartResponse.value = com.bumptech.glide.d.P(EmptyCartLambda(cart, null))
    }
}
