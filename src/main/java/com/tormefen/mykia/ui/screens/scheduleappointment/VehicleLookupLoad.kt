package com.tormefen.mykia.ui.screens.scheduleappointment

// looks up the vehicle for a VIN through the booking repository and returns the result
class VehicleLookupLoad(
    private val viewModel: ScheduleAppointmentViewModel,
    private val vin: String,
) {
    /**
     * The result is returned as is, without touching any view-model state.
     */
    suspend fun load(): Any? {
        return viewModel.bookingRepository.queryModelIdByVin(vin)
    }
}
