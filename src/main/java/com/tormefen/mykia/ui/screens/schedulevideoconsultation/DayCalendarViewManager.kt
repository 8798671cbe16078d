package com.tormefen.mykia.ui.screens.schedulevideoconsultation

/** The day cells of [CalendarDateViewManager], under the name the test-drive screen uses. */
typealias DayCalendarViewManager = CalendarDateViewManager
