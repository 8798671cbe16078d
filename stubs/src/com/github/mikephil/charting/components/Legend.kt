// Stand-in for MPAndroidChart's Legend (served by no registry): keeps the settings, draws nothing.
package com.github.mikephil.charting.components

import android.graphics.Color

/**
 * The legend: [h] vertical and [g] horizontal alignment, [i_2] orientation,
 * [j] drawn inside the chart, [b] and [c] form size and spacing, [p] text size, [e] text colour.
 */
class Legend {
    @JvmField var b: Float = 8f
    @JvmField var c: Float = 8f
    @JvmField var e: Int = Color.BLACK
    @JvmField var g: Int = 0
    @JvmField var h: Int = 0
    @JvmField var i_2: Int = 0
    @JvmField var j: Boolean = false
    @JvmField var p: Float = 10f

    /** Draws the legend outside the chart. */
    fun a() {
        j = false
    }
}
