/*
 * Loads booking data for a type code and city id into stateSelectionEvent, with Loading first;
 * InitialDataLoader launches it with type code 3 and the id found for the stored VIN.
 */
package com.tormefen.mykia.ui.screens.schedulevideoconsultation

import com.tormefen.mykia.data.network.model.Resource
import kotlinx.coroutines.CoroutineScope

class DateRangeSlotsLoader(private val viewModel: ScheduleVideoConsultationViewModel, private val typeCode: Int, private val cityId: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateSelectionEvent.value = Resource.Loading
        viewModel.stateSelectionEvent.value = viewModel.bookingRepository.loadByIds(typeCode, cityId)
    }
}
