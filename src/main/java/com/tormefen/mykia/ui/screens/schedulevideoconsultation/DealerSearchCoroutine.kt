package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import com.tormefen.mykia.data.network.model.Resource

/** Dealers of a city (category and dealer type as given), posted on the view model's dealer stream. */
class DealerSearchCoroutine(
    private val viewModel: ScheduleVideoConsultationViewModel,
    private val dealerCategoryId: Int,
    private val cityId: Int,
    private val dealerTypeId: Int
) {
    suspend fun run() {
        viewModel.dealerSelectionEvent.value = Resource.Loading
        viewModel.dealerSelectionEvent.value =
            viewModel.bookingRepository.fetchByTripleCode(dealerCategoryId, cityId, dealerTypeId)
    }
}
