package com.google.android.material.datepicker

import java.util.Calendar
import java.util.TimeZone

/** A month of the date picker: [a] its first day (UTC), [b] its month (0-11), [c] its year. */
class n private constructor(@JvmField val a: Calendar) {
    @JvmField val b: Int = a.get(Calendar.MONTH)
    @JvmField val c: Int = a.get(Calendar.YEAR)

    companion object {
        /** The month [month] (0-11) of [year]. */
        @JvmStatic
        fun a(year: Int, month: Int): n {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.clear()
            calendar.set(year, month, 1)
            return n(calendar)
        }
    }
}
