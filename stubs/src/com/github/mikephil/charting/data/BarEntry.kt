// Stand-in for MPAndroidChart's BarEntry (served by no registry).
package com.github.mikephil.charting.data

/** One bar: position [x], value [y]. */
class BarEntry(val x: Float, val y: Float)
