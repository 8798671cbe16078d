package com.tormefen.mykia.ui.screens.servicecalculator

/** The navigation actions that leave the calculator result screen. */
object CalculateResultFragmentDirections {
    fun actionNavigateToSelectServiceCenter(): ActionNaviServiceCalculatorResultToNavScheduleAppointment =
        ActionNaviServiceCalculatorResultToNavScheduleAppointment()
}
