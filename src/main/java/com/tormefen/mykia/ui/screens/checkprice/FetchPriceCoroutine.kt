/*
 * Publishes Loading on emailEvent, then replaces it with the repository's result for the dealer,
 * model and variant codes.
 */
package com.tormefen.mykia.ui.screens.checkprice

import com.tormefen.mykia.data.network.model.Resource

suspend fun CheckPriceViewModel.fetchPrice(dealerCode: Int, modelCode: Int, variantCode: Int) {
    emailEvent.value = Resource.Loading
    emailEvent.value = dataRepository.fetchByThreeIds(
        dealerCode,
        modelCode,
        variantCode
    )
}
