package com.google.android.material.datepicker

/**
 * A date picker's calendar: [c] its bounds, [d] the month shown; [t] moves to a month, [u] picks
 * the selector (0 year, 1 day).
 */
class k(@JvmField val c: c, @JvmField var d: n) {
    var selector: Int = 1
        private set

    fun t(month: n) {
        d = month
    }

    fun u(selector: Int) {
        this.selector = selector
    }
}
