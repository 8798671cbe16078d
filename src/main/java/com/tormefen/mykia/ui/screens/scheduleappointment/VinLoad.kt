/*
 * Loads customer details for the VIN saved in preferences and copies them into the view model's
 * VIN state.
 */
package com.tormefen.mykia.ui.screens.scheduleappointment

import com.tormefen.mykia.utils.SharedPreferenceManager

class VinLoad(
    private val viewModel: ScheduleAppointmentViewModel
) {
    suspend fun load() {
        val savedVin = SharedPreferenceManager.getStringValue("pref_vin")
        // No saved VIN: nothing loads and the state is unchanged.
        if (savedVin != null) {
            viewModel.bookingRepository.loadCustomerDetails(savedVin)
            viewModel._vinState.value = viewModel.bookingRepository.customerDetails.value
        }
    }
}
