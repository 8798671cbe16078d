package com.tormefen.mykia.ui.screens.thankyou

/** The action from the booking thank-you screen to the repair order goes by both names in the code. */
typealias ActionThankYouScheduleAppointmentToRepairOrder = ActionNavThankYouScheduleAppointmentToRepairOrder
