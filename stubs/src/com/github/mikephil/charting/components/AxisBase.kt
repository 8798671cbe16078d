// Stand-in for MPAndroidChart's AxisBase (served by no registry): keeps the settings, draws nothing.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * An axis: [a] enabled, [e] text colour, [f] label formatter, [p] granularity and [q] whether it
 * applies, [r] grid lines, [s] axis line, [t] labels drawn, [v] centred labels.
 */
open class AxisBase {
    @JvmField var a: Boolean = true
    @JvmField var e: Int = Color.BLACK
    @JvmField var f: ValueFormatter? = null
    @JvmField var p: Float = 1f
    @JvmField var q: Boolean = false
    @JvmField var r: Boolean = true
    @JvmField var s: Boolean = true
    @JvmField var t: Boolean = true
    @JvmField var v: Boolean = false

    /** Number of labels. */
    var labelCount: Int = 6
        private set
    var axisMinimum: Float? = null
        private set
    var axisMaximum: Float? = null
        private set

    /** Sets the number of labels. */
    fun setLabelCount(count: Int) {
        labelCount = count
    }

    /** Sets the lowest value shown. */
    fun setAxisMinimum(minimum: Float) {
        axisMinimum = minimum
    }

    /** Sets the highest value shown. */
    fun setAxisMaximum(maximum: Float) {
        axisMaximum = maximum
    }
}
