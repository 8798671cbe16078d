package com.tormefen.mykia.ui.screens.dealerlocator

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestDealerCodes
import com.tormefen.mykia.data.repository.DealerCodesLambda2

/**
 * Requests dealer codes and posts the result to the dealer codes event
 */
class DealerCodesCoroutine(private val viewModel: DealerLocatorViewModel, private val codes: RequestDealerCodes) {

    suspend operator fun invoke() {
        viewModel.apply {
            // Loading is set first, and the request's result then replaces it in the same event.
            dealerCodesEvent.value =  Resource.Loading
            dealerCodesEvent.value =  com.bumptech.glide.d.P(DealerCodesLambda2(codes, null))
        }
    }
}
