// Stand-in for MPAndroidChart's ValueFormatter (served by no registry).
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.a as AxisBase

/** Turns chart values into label text: [a] for axis labels, [b] for any value. */
abstract class d {
    open fun a(value: Float, axis: AxisBase): String = b(value)
    open fun b(value: Float): String = value.toString()
}
