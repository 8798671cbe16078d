/*
 * Loads data for one city and dealer code into the view model's vehicleDetails, which holds
 * Loading until the repository call returns.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.data.network.model.Resource

class SlotsLoadCoroutine(
    private val viewModel: ScheduleAppointmentViewModel,
    private val cityCode: Int,
    private val dealerCode: Int,
) {
    suspend fun run() {
        viewModel.vehicleDetails.value = Resource.Loading
        viewModel.vehicleDetails.value = viewModel.apiRepository.loadByIds(cityCode, dealerCode)
    }
}
