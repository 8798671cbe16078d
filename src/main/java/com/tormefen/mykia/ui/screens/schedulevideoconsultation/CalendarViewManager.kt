package com.tormefen.mykia.ui.screens.schedulevideoconsultation

/**
 * The schedule screens' shared choices (kept in ScheduleVideoConsultationFragment's companion):
 * cleared when the consultation list opens and after a booking, so a new booking starts empty.
 */
object CalendarViewManager {
    @JvmStatic
    fun setUp() = resetCalendar()

    @JvmStatic
    fun resetCalendar() {
        ScheduleVideoConsultationFragment.selectedDealer = null
        ScheduleVideoConsultationFragment.dealerSearched = false
        ScheduleVideoConsultationFragment.cityLoaded = false
        ScheduleVideoConsultationFragment.stateLoaded = false
        ScheduleVideoConsultationFragment.slotsRequested = false
    }
}
