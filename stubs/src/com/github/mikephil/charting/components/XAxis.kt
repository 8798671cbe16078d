// Stand-in for MPAndroidChart's XAxis (served by no registry).
package com.github.mikephil.charting.components

/** The horizontal axis; [mPosition] is the label position (2 = bottom). */
class XAxis : AxisBase() {
    @JvmField var mPosition: Int = 0
}
