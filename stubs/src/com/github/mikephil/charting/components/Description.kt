// Stand-in for MPAndroidChart's Description (served by no registry).
package com.github.mikephil.charting.components

/** The chart's description: [a] enabled, [f] its text. */
class Description {
    @JvmField var a: Boolean = true
    @JvmField var f: String = "Description Label"
}
