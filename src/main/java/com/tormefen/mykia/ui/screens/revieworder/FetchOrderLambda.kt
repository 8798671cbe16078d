/*
 * Loads the order through the review repository, with errorEvent holding Loading until the result
 * arrives.
 */
package com.tormefen.mykia.ui.screens.revieworder

import com.tormefen.mykia.data.network.model.Resource

suspend fun ReviewOrderViewModel.fetchOrderLambda() {
    errorEvent.value = Resource.Loading
    errorEvent.value = reviewRepository.fetchOrderLambda()
}
