// Stand-in for MPAndroidChart's ValueFormatter (served by no registry).
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

/** Turns chart values into label text: [getAxisLabel] for axis labels, [getFormattedValue] for any value. */
abstract class ValueFormatter {
    open fun getAxisLabel(value: Float, axis: AxisBase): String = getFormattedValue(value)
    open fun getFormattedValue(value: Float): String = value.toString()
}
