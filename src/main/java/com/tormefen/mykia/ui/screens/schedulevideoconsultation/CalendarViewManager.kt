package com.tormefen.mykia.ui.screens.schedulevideoconsultation

/**
 * The schedule screens' shared choices (kept in ScheduleVideoConsultationFragment's companion):
 * cleared when the consultation list opens and after a booking, so a new booking starts empty. The
 * repair order left open (cityLoaded) stays, for that order's own Schedule and Reschedule.
 */
object CalendarViewManager {
    @JvmStatic
    fun setUp() = resetCalendar()

    @JvmStatic
    fun resetCalendar() {
        ScheduleVideoConsultationFragment.selectedDealer = null
        ScheduleVideoConsultationFragment.dealerSearched = false
        ScheduleVideoConsultationFragment.stateLoaded = false
        ScheduleVideoConsultationFragment.slotsRequested = false
    }
}
