package com.tormefen.mykia.ui.screens.dealerlocator

import com.tormefen.mykia.data.network.model.Resource

/**
 * Loads the dealer for [dealerId] and posts the result to the dealer detail event
 */
class DealerDetailCoroutine(private val viewModel: DealerLocatorViewModel, private val dealerId: Int) {

    suspend operator fun invoke() {
        viewModel.apply {
            // Loading is set before the call so the screen can show progress until it returns.
            dealerDetailEvent.value =  Resource.Loading
            dealerDetailEvent.value =  secondaryDealerRepository.loadByIds(dealerId, 2)
        }
    }
}
