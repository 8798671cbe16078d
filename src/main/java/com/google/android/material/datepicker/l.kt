package com.google.android.material.datepicker

/** A date picker's header toggle: [F] switches between the year and the day selector of [calendar]. */
class l(@JvmField val calendar: k) {
    fun F() {
        calendar.u(if (calendar.selector == 1) 0 else 1)
    }
}
