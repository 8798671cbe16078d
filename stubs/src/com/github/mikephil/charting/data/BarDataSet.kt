// Stand-in for MPAndroidChart's BarDataSet (served by no registry).
package com.github.mikephil.charting.data

import android.graphics.Color

/** A labelled series of bars: [k] whether values are drawn; [g] sets its colour. */
class BarDataSet(val entries: List<BarEntry>, val label: String?) {
    @JvmField var k: Boolean = true
    var color: Int = Color.CYAN
        private set

    fun g(color: Int) {
        this.color = color
    }
}
