// Stand-in for MPAndroidChart's YAxis (served by no registry).
package com.github.mikephil.charting.components

/** A value axis; [mSpacePercentTop] is the space above the top value in percent, [mPosition] the label position. */
class YAxis : AxisBase() {
    @JvmField var mSpacePercentTop: Float = 10f
    @JvmField var mPosition: Int = 0
}
