package com.tormefen.mykia.ui.screens.dealerlocator

import com.tormefen.mykia.data.network.model.Resource

/**
 * Posts loading, then the repository result for the two ids, to the dealer search event
 */
class ResourceFetchCoroutine(private val viewModel: DealerLocatorViewModel,
                             private val firstId: Int, private val secondId: Int) {

    suspend operator fun invoke() {
        viewModel.apply {
            // Loading is posted first so observers can show progress until the repository call
            // returns.
            dealerSearchEvent.value =  Resource.Loading
            dealerSearchEvent.value =  secondaryDealerRepository.fetchByThreeIds(firstId, secondId, 2)
        }
    }
}
