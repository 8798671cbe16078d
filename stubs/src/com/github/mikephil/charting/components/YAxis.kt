// Stand-in for MPAndroidChart's YAxis (served by no registry).
package com.github.mikephil.charting.components

/** A value axis; [H] is the space above the top value in percent, [J] the label position. */
class YAxis : AxisBase() {
    @JvmField var H: Float = 10f
    @JvmField var J: Int = 0
}
