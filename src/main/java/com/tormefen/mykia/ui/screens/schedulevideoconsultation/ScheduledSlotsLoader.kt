/*
 * Fetches booking data by three codes through the booking repository and publishes it on
 * dealerSelectionEvent, with Loading set first.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.CoroutineScope

class ScheduledSlotsLoader(
    private val vm: ScheduleVideoConsultationViewModel,
    private val id1: Int,
    private val id2: Int,
    private val id3: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        vm.dealerSelectionEvent.value = Resource.Loading
        // The three ids are passed through in constructor order.
        vm.dealerSelectionEvent.value = vm.bookingRepository.fetchByTripleCode(id1, id2, id3)
    }
}
