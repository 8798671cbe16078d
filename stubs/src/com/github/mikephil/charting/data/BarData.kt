// Stand-in for MPAndroidChart's BarData (served by no registry).
package com.github.mikephil.charting.data

import android.graphics.Color

/** The bar series of a chart: [j] bar width, [c] the highest x; [h] sets the value text colour. */
class BarData(sets: List<BarDataSet>) {
    val dataSets: List<BarDataSet> = sets.toList()
    @JvmField var j: Float = 0.85f
    @JvmField var c: Float = 0f
    var valueTextColor: Int = Color.BLACK
        private set

    constructor(vararg sets: BarDataSet) : this(sets.toList())

    init {
        i()
    }

    /** Recomputes the range of the entries. */
    fun i() {
        c = dataSets.flatMap { it.entries }.maxOfOrNull { it.x } ?: 0f
    }

    fun h(color: Int) {
        valueTextColor = color
    }

    /** The data sets ([dataSets]) under their short name. */
    val i_2: List<BarDataSet> get() = dataSets
}
