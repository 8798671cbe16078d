/*
 * Removes an item from the cart through the order repository, with paymentEvent holding Loading
 * until the result of the suspending call replaces it.
 */
package com.tormefen.mykia.ui.screens.revieworder

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.myConvenience.RequestDeleteFromCart

suspend fun ReviewOrderViewModel.deleteCartItemLambda(requestDeleteFromCart: RequestDeleteFromCart) {
    paymentEvent.value = Resource.Loading
    paymentEvent.value =
        orderRepository.deleteFromCartLambda(requestDeleteFromCart)
}
