package com.tormefen.mykia.ui.screens.dealerlocator

import com.tormefen.mykia.data.network.model.Resource
import com.tormefen.mykia.data.network.model.request.RequestSetPreferredDealer
import com.tormefen.mykia.data.repository.SetPreferredDealerRequest

/**
 * Sets the preferred dealer and posts the result to the preferred dealer event
 */
class PreferredDealerCoroutine(private val viewModel: DealerLocatorViewModel, private val dealer: RequestSetPreferredDealer) {

    suspend operator fun invoke() {
        viewModel.apply {
            // Loading precedes the request, so the event's last value is always the request's
            // result.
            preferredDealerEvent.value =  Resource.Loading
            preferredDealerEvent.value =  com.bumptech.glide.d.P(SetPreferredDealerRequest(dealer, null))
        }
    }
}
