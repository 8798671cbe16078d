/*
 * Runs the booking repository's three-id fetch and publishes the outcome on the view model's
 * citySelectionEvent, as a block for launch or async.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.CoroutineScope

class AvailableSlotsLoader(
    private val viewModel: ScheduleVideoConsultationViewModel,
    private val id1: Int,
    private val id2: Int,
    private val id3: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the call so observers can show loading in the meantime.
        viewModel.citySelectionEvent.value = Resource.Loading
        viewModel.citySelectionEvent.value = viewModel.bookingRepository.fetchByThreeIds(id1, id2, id3)
    }
}
