package com.tormefen.mykia.ui.screens.dealerlocator

/** One of the customer's vehicles as the appointment step after the dealer list reads it. */
data class ConnectAppointmentVehicle(
    val vIN: String?,
    val vehicleModel: String?,
    val vehicleYear: String?,
    val nickName: String?,
    val registrationNumber: String?
)
